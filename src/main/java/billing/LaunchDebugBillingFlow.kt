/*
 * Simulates a completed purchase of an offer without opening the store screen. It builds a debug
 * purchase for the offer sku and pairs it with SkuDetails parsed from fixed JSON. It then stores
 * the active-purchase flag in preferences and passes the purchase to the billing's active
 * purchases. Finally it schedules the acknowledge worker and emits an OK update to resultFlow.
 */
package billing

import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import config.OfferSkus
import premium.Offer
import premium.PremiumHelper

class LaunchDebugBillingFlow(private val billing: Billing, private val offer: Offer) {

    /**
     * Simulates a completed purchase of the debug offer and publishes it as a purchase update.
     */
    suspend operator fun invoke() {
        // The list holds exactly one debug purchase, so updated below also holds exactly one
        // entry.
        val debugPurchase = mutableListOf(PurchaseUtils.createDebugPurchase(billing.application, offer.sku))
        val updated = debugPurchase.map { purchase ->
            val skuInfo = try {
                val productId = purchase.skus[0]
                // The description "debug-offer" is the value LaunchBillingFlow checks to route
                // back to this simulated flow; 890000 micros is 0.89 USD.
                val fakeJson = """
                    {
                    "title":"Debug offer",
                    "price":"",
                    "type":"subs",
                    "subscriptionPeriod":"P1Y",
                    "freeTrialPeriod":"P1W",
                    "description":"debug-offer",
                    "price_amount_micros":890000,
                    "price_currency_code":"USD",
                    "productId":"$productId"
                    }
                """.trimIndent()
                SkuDetails(fakeJson)
            } catch (e: Exception) {
                null
            }
            ActivePurchase(purchase, skuInfo, with(billing) { purchase.buildOffer(skuInfo) })
        }

        val hasLocalActive = PurchaseUtils.isDebugOfferActive(
            billing.application,
            billing.configuration.getSkuId(OfferSkus.DEBUG_OFFER_SKU)
        )
        // Because updated always has one entry, this is true and the stored flag is true whatever
        // hasLocalActive returns.
        val hasAnyActivePurchase = updated.isNotEmpty() || hasLocalActive

        // Store whether there is an active purchase and publish the stored state.
        billing.prefs.apply {
            preferences.edit {
                putBoolean("has_active_purchase", hasAnyActivePurchase)
            }
            // The state is read back through hasActivePurchase() after the edit, so it matches
            // what the preferences now report.
            billing.activePurchaseState.value = hasActivePurchase()
        }

        billing.updateActivePurchases(updated)

        // Schedule AcknowledgePurchaseWorker for the purchase.
        if (updated.isNotEmpty()) {
            setupDebugPurchaseWorker()
        }

        // Notify the UI that purchases were updated.
        billing.resultFlow.emit(
            BillingUpdate(
                BillingResult.newBuilder().apply {
                    setResponseCode(BillingClient.BillingResponseCode.OK)
                    setDebugMessage("")
                }.build(),
                updated
            )
        )
    }

    /**
     * Requests registration scheduling, then enqueues a one-shot AcknowledgePurchaseWorker that
     * waits for a network connection; with KEEP, an existing unfinished work of the same unique
     * name stays and this request is dropped.
     */
    private fun setupDebugPurchaseWorker() {
        PremiumHelper.getInstance().scheduler.scheduleRegister(true)
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val acknowledgeRequest =
            OneTimeWorkRequest.Builder(AcknowledgePurchaseWorker::class.java)
                .setConstraints(constraints)
                .build()
        WorkManager.getInstance(billing.application)
            .enqueueUniqueWork("AcknowledgePurchaseWorker", ExistingWorkPolicy.KEEP, acknowledgeRequest)
    }
}
