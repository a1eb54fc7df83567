/*
 * Connects to the Play billing library and turns its callbacks into suspending calls and flows.
 * ClientProvider creates one BillingClient lazily and connects it when needed. SKU queries try
 * subscriptions first, then in-app products. Each purchase update is token-checked and mapped to
 * ActivePurchase using the offers table. When the store answered OK with at least one purchase,
 * the result is saved as the active-purchase flag and in activePurchaseState. Every update is
 * emitted on resultFlow. A debug offer is acknowledged locally through PurchaseUtils.
 */
package billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.vending.PlayStoreClient
import com.telriro.premiumhelper.log.TimberLogger
import configuration.PhConstants
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import premium.Offer

/** Purchases and offers of the store, and whether the user has premium. */
class Billing(@JvmField val application: Application, val configuration: PhConstants) : PurchasesUpdatedListener {
    private val log = TimberLogger("PremiumHelper")
    private val scope = MainScope()
    @JvmField val offers = Hashtable<String, Offer>()
    val prefs = Prefs()
    /**
     * Starts from the saved flag, so premium state is known before the store answers. Nothing here
     * sets it back to false.
     */
    val activePurchaseState = MutableStateFlow(prefs.hasActivePurchase())
    /**
     * replay = 1 hands the latest update to a collector that subscribes after it was emitted.
     */
    val resultFlow = MutableSharedFlow<BillingUpdate>(replay = 1)
    var activePurchases: List<ActivePurchase> = emptyList()
        private set
    val clientProvider = ClientProvider()
    val tokenProvider = TokenProvider()

    fun logger() = log

    inner class Prefs {
        /**
         * This is the same file PurchaseUtils uses for the debug offer keys.
         */
        val preferences = application.getSharedPreferences("premium_helper_data", 0)!!
        fun hasActivePurchase() = preferences.getBoolean("has_active_purchase", false)
    }

    /** The store connection, connected on first use. */
    inner class ClientProvider {
        private var client: BillingClient? = null

        suspend fun getClient(): BillingClient {
            // The client is created once and reused. It is connected again whenever it is not
            // ready.
            val current = client ?: PlayStoreClient(application, this@Billing).also { client = it }
            if (!current.isReady) {
                val result = suspendCancellableCoroutine<BillingResult> { continuation ->
                    current.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(result: BillingResult) = continuation.resume(result)
                        override fun onBillingServiceDisconnected() {}
                    })
                }
                // Throws IllegalStateException when setup did not answer OK, so callers never get
                // an unconnected client from here.
                check(result.responseCode == BillingClient.BillingResponseCode.OK) { "Billing unavailable: ${result.debugMessage}" }
            }
            return current
        }
    }

    /** The obfuscated account id handed to the store with each purchase. */
    inner class TokenProvider {
        /**
         * Created once and stored, so the same id is reused on later launches.
         */
        fun getToken(): String = prefs.preferences.getString("account_token", null)
            ?: UUID.randomUUID().toString().also { prefs.preferences.edit().putString("account_token", it).apply() }
    }

    suspend fun launchDebugBillingFlow(activity: Activity, offer: Offer) = LaunchDebugBillingFlow(this, offer)()

    /**
     * runCatching also catches the exception thrown when SUBS has no match, so the INAPP query
     * runs next. If that fails too, its exception propagates.
     */
    suspend fun querySkuDetails(client: BillingClient, sku: String): SkuDetails =
        runCatching { queryOfferSkuDetails(client, sku, BillingClient.SkuType.SUBS) }
            .getOrElse { queryOfferSkuDetails(client, sku, BillingClient.SkuType.INAPP) }

    suspend fun queryOfferSkuDetails(client: BillingClient, sku: String, skuType: String?): SkuDetails {
        // A null type means SUBS.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(skuType ?: BillingClient.SkuType.SUBS).build()
        val (result, list) = suspendCancellableCoroutine<Pair<BillingResult, List<SkuDetails>?>> { continuation ->
            client.querySkuDetailsAsync(params) { result, list -> continuation.resume(result to list) }
        }
        // Only details whose sku matches exactly count. An error response or an empty list throws,
        // with the response code in the message.
        return list?.firstOrNull { it.sku == sku }
            ?: throw IllegalStateException("No details for $sku (${result.responseCode}: ${result.debugMessage})")
    }

    /**
     * Uses only the purchase's first sku. The details may be null when that offer was not queried.
     */
    fun Purchase.buildOffer(details: SkuDetails?) = Offer(skus[0], details?.type, details)

    fun updateActivePurchases(purchases: List<ActivePurchase>) {
        activePurchases = purchases
    }

    suspend fun checkPurchaseToken(billingResult: BillingResult, token: String): Boolean {
        // Valid only when the response was OK and the token has a non-blank character. Either
        // answer is logged.
        val valid = billingResult.responseCode == BillingClient.BillingResponseCode.OK && token.isNotBlank()
        log.debug("Purchase token ${if (valid) "valid" else "invalid"}: $token")
        return valid
    }

    /** Acknowledges the active purchases not yet acknowledged; the debug purchase only locally. */
    suspend fun acknowledgePendingPurchases(callback: ((Boolean) -> Unit)?) {
        // Filtered once up front, so the loop runs over this list while activePurchases is
        // replaced inside it.
        val pending = activePurchases.filter { !it.purchase.isAcknowledged }
        for (item in pending) {
            val sku = item.purchase.skus[0]
            // The debug offer never goes to the store. The local acknowledged flag is set, and the
            // purchase is rebuilt so its isAcknowledged reads true.
            if (PurchaseUtils.isDebugOfferActive(application, sku)) {
                PurchaseUtils.acknowledgeDebugPurchase(application)
                updateActivePurchases(activePurchases.map {
                    // Matched by identity, so only this exact entry is replaced.
                    if (it === item) it.copy(purchase = PurchaseUtils.createDebugPurchase(application, sku)) else it
                })
            } else {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(item.purchase.purchaseToken).build()
                // The store's answer is only logged. The loop does not wait for it.
                clientProvider.getClient().acknowledgePurchase(params) { log.debug("Acknowledged $sku: ${it.responseCode}") }
            }
        }
        // Reports true when anything needed acknowledging, not whether acknowledging succeeded.
        callback?.invoke(pending.isNotEmpty())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Moved into a coroutine because the token checks suspend.
        scope.launch {
            purchases?.forEach { PurchaseTokenCheck(this@Billing, result, it)() }
            val updated = purchases?.map { purchase ->
                val details = offers[purchase.skus[0]]?.details
                ActivePurchase(purchase, details, purchase.buildOffer(details))
            }
            // A failed or empty update leaves activePurchases and the premium flag unchanged,
            // though it is still emitted below.
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !updated.isNullOrEmpty()) {
                prefs.preferences.edit().putBoolean("has_active_purchase", true).apply()
                activePurchaseState.value = true
                updateActivePurchases(updated)
            }
            resultFlow.emit(BillingUpdate(result, updated))
        }
    }
}

/** A store answer and the purchases it brought. */
data class BillingUpdate(val result: BillingResult, val purchases: List<ActivePurchase>?)

/** An active purchase with its details and offer. */
data class ActivePurchase(val purchase: Purchase, val skuDetails: SkuDetails?, val offer: Offer)

/** A loaded ad, or why it failed. */
sealed class AdResult {
    /**
     * Holds either an AdmobNativeAd or a NativeAdWrapper, so callers check the type.
     */
    data class Success(val nativeAd: Any) : AdResult()
    data class Failure(val error: advertising.AdLoadError?) : AdResult()
}
