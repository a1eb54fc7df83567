/*
 * Starts the billing purchase screen for one offer. An offer whose description marks it as the
 * debug offer is handed to a simulated purchase instead. A real offer uses its cached listing or a
 * fresh query. It is tagged with the token provider's token as the account id and is launched
 * through the client.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import premium.Offer

/** Start the purchase screen for Google Play Billing */
class LaunchBillingFlow(private val offer: Offer, private val billing: Billing, private val activity: Activity) {
    suspend operator fun invoke() {
        // Any exception in these steps is logged and reported to resultFlow as a DEVELOPER_ERROR
        // update with no purchases, so collectors see the failure rather than the caller.
        try {
            // Fake the purchase for debug-offer
            if (offer.details?.description == "debug-offer") {
                billing.launchDebugBillingFlow(activity, offer)
                return
            }
            val client = billing.clientProvider.getClient()
            // Query details if not present
            val listing = offer.details ?: billing.queryOfferSkuDetails(client, offer.sku, offer.skuType)
            val parameters = BillingFlowParams.newBuilder().apply {
                setSkuDetails(listing)
                setObfuscatedAccountId(billing.tokenProvider.getToken())
                setVrPurchaseFlow(true)
            }
            val flowParams = parameters.build()
            billing.logger().debug("Launching billing flow for offer: $offer")
            client.launchBillingFlow(activity, flowParams)
        } catch (e: Exception) {
            billing.logger().e(e)
            billing.resultFlow.emit(
                BillingUpdate(
                    BillingResult.newBuilder().apply {
                        setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                        setDebugMessage(e.message ?: "")
                    }.build(),
                    null,
                )
            )
        }
    }
}
