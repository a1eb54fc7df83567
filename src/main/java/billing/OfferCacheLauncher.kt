/*
 * Fills the billing offer cache in the background on the IO dispatcher. Listings for the three
 * configured offer skus are loaded one at a time, and each is stored as an Offer keyed by its sku
 * id. The run's start and end times and any failed skus are recorded in the BillingStats session.
 */
package billing

import android.util.Log
import config.OfferSkus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import premium.Offer
import stats.BillingStats

class OfferCacheLauncher(private val scope: CoroutineScope, private val billing: Billing) {
    operator fun invoke() {
        scope.launch(Dispatchers.IO) {
            try {
                // Track when the update started
                BillingStats.getInstance().apply {
                    session?.let { it.startTime = System.currentTimeMillis() }
                        ?: run { session = BillingStats.Session(null).apply { startTime = System.currentTimeMillis() } }
                }
                val billingClient = billing.clientProvider.getClient()
                for (offer in listOf(OfferSkus.FIRST_OFFER_SKU, OfferSkus.SECOND_OFFER_SKU, OfferSkus.THIRD_OFFER_SKU)) {
                    try {
                        val skuId = billing.configuration.getSkuId(offer)
                        // An empty sku id means the offer isn't configured; it is skipped with no
                        // query and no failure record.
                        if (skuId.isNotEmpty()) {
                            val listing = billing.querySkuDetails(billingClient, skuId)
                            Offer(listing.sku, listing.type, listing).also {
                                billing.logger().debug("Offer cached: $it")
                                billing.offers[skuId] = it
                            }
                        }
                    } catch (e: Exception) {
                        billing.logger().log(Log.ERROR, e, "Failed to load offer for sku: $offer")
                        BillingStats.getInstance().session?.failedSkus?.add(offer.id)
                    }
                }
                // Track when the update finished
                BillingStats.getInstance().session?.endTime = System.currentTimeMillis()
            } catch (e: Exception) {
                // Reached when getting the client or the stats fails; endTime is then left unset.
                billing.logger().log(Log.ERROR, e, "Offer cache update failed")
            }
        }
    }
}
