package ads

import timber.log.Timber

/** Ad impressions, paid revenue and ad events, logged under the "Analytics" tag. */
class Analytics {
    /**
     * A Timber tag applies to a single log call, so each method sets it again.
     */
    fun onAdImpression(type: AdManager.AdType, placement: String?) =
        Timber.tag("Analytics").i("ad_impression type=%s placement=%s", type, placement)

    fun onPaidImpression(impression: PaidImpression) =
        Timber.tag("Analytics").i("paid_impression %s", impression)

    fun trackAdEvent(type: AdManager.AdType, event: String) =
        Timber.tag("Analytics").i("ad_event type=%s event=%s", type, event)
}

/** Revenue an ad earned. */
data class PaidImpression(val adUnitId: String, val network: String, val revenue: Double, val currency: String, val precision: String)
