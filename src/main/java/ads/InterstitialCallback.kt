package ads

/** What happens to a shown interstitial; each event is optional. */
open class InterstitialCallback {
    open fun onAdShowed() {}
    open fun onAdClicked() {}
    open fun onAdDismissed() {}
    open fun onAdFailedToShow(error: AdError) {}
}

data class AdError(val code: Int, val message: String, val domain: String)

/**
 * Managers read only adUnitId from this.
 */
data class AdUnitConfig(val adUnitId: String)
