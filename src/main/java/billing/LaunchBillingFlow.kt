package billing

import android.app.Activity
import com.android.billingclient.api.j_2
import com.android.billingclient.api.k_2
import premium.Offer

/** Start the purchase screen for Google Play Billing */
class LaunchBillingFlow(private val offer: Offer, private val billing: Billing, private val activity: Activity) {
    suspend operator fun invoke() {
        try {
            // Fake the purchase for debug-offer
            if (offer.details?.description == "debug-offer") {
                billing.launchDebugBillingFlow(activity, offer)
                return
            }
            val client = billing.clientProvider.getClient()
            // Query details if not present
            val listing = offer.details ?: billing.queryOfferSkuDetails(client, offer.sku, offer.skuType)
            val parameters = j_2.a_2(0).apply {
                this.b = arrayListOf(listing)
                this.a = billing.tokenProvider.getToken()
                this.c = true
            }
            val flowParams = parameters.a()
            billing.logger().debug("Launching billing flow for offer: $offer")
            client.launchBillingFlow(activity, flowParams)
        } catch (e: Exception) {
            billing.logger().e(e)
            billing.resultFlow.emit(
                BillingUpdate(
                    k_2().apply {
                        a = 5
                        b = e.message ?: ""
                    },
                    null,
                )
            )
        }
    }
}
