package premium

import ads.InterstitialCallback

/** Interstitial callback that reports what happened to the ad to analytics. */
open class AdAction(val premiumHelper: PremiumHelper) : InterstitialCallback() {
    /**
     * Open so subclasses can report their own placement. onAdShowed reads it at call time, so an
     * override applies.
     */
    open val placement = "interstitial"

    override fun onAdShowed() = premiumHelper.analytics.trackAdEvent(ads.AdManager.AdType.INTERSTITIAL, placement)
}

/** The interstitial shown when a screen is left. */
class ExitAdAction(premiumHelper: PremiumHelper) : AdAction(premiumHelper) {
    override val placement = "exit_interstitial"
}
