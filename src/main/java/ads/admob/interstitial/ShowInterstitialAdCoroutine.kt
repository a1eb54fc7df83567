/*
 * Shows an interstitial ad once the manager's load-result flow holds a non-null value. A failed
 * load is reported through the callback and a new load starts. A loaded ad is shown only if the
 * user's premium state allows ads: its full-screen events are forwarded to the callback, it
 * optionally waits one second, shows the ad and starts loading the next one.
 */
package ads.admob.interstitial

import android.app.Activity
import ads.AdError
import ads.AdUnitConfig
import ads.InterstitialCallback
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import util.AdLoadResult
import premium.PremiumHelper

internal suspend fun AdMobInterstitialManager.showInterstitialAdCoroutine(
    activity: Activity,
    adUnitConfig: AdUnitConfig,
    preloadAfterShow: Boolean,
    delayBeforeShow: Boolean,
    callback: InterstitialCallback?,
) {
    // Suspends until the flow emits a non-null result; any result other than Failed or Loaded does
    // nothing.
    when (val result = adLoadResult.filterNotNull().first()) {
        is AdLoadResult.Failed -> {
            cachedAd.value = null
            // The code is fixed at -1, the domain is "undefined", and a missing error message
            // becomes an empty string.
            callback?.onAdFailedToShow(
                AdError(-1, result.error?.message ?: "", "undefined")
            )
            loadAd(activity, adUnitConfig, preloadAfterShow)
        }
        is AdLoadResult.Loaded -> {
            val premium = PremiumHelper.getInstance().userState.value
            // Returning here skips the reload, and cachedAd keeps its value.
            if (!premium.canShowAds()) return

            val ad = result.ad

            cachedAd.value = null

            // The callback is attached before show() so that every event of this ad reaches the
            // caller.
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    callback?.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    callback?.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
                    callback?.onAdFailedToShow(AdError(error.code, error.message, error.domain))
                }

                override fun onAdImpression() {}

                override fun onAdShowedFullScreenContent() {
                    callback?.onAdShowed()
                }
            })
            if (delayBeforeShow) {
                delay(1000)
            }
            ad.show(activity)

            // This runs as soon as show() returns, without waiting for the ad to be dismissed.
            loadAd(activity, adUnitConfig, preloadAfterShow) // load the next ad instance
        }

        else -> Unit
    }
}
