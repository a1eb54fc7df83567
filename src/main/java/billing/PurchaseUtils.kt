/*
 * Keeps the debug offer's state in the premium_helper_data preferences: which sku is active and
 * whether it was acknowledged. createDebugPurchase marks the sku active and builds a Purchase from
 * JSON with a "debug" signature. It reads the acknowledged flag at that moment, so acknowledging
 * first and then rebuilding yields an acknowledged purchase.
 */
package billing

import android.content.Context
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The locally recorded purchase of the debug offer. */
object PurchaseUtils {
    private fun prefs(context: Context) = context.getSharedPreferences("premium_helper_data", 0)

    fun createDebugPurchase(context: Context, sku: String): Purchase {
        prefs(context).edit { putString("debug_offer_sku", sku) }
        val json = JSONObject()
            .put("orderId", "debug.$sku")
            .put("packageName", context.packageName)
            .put("productId", sku)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "debug-token-$sku")
            .put("acknowledged", prefs(context).getBoolean("debug_offer_acknowledged", false))
        return Purchase(json.toString(), "debug")
    }

    fun isDebugOfferActive(context: Context, sku: String) = prefs(context).getString("debug_offer_sku", null) == sku

    fun acknowledgeDebugPurchase(context: Context) = prefs(context).edit { putBoolean("debug_offer_acknowledged", true) }
}
