/*
 * Loads AdMob interstitials and publishes the outcome in two state flows. adLoadResult is reset to
 * null when each load starts, then set to Loaded or Failed. cachedAd keeps the last loaded ad and
 * is not cleared by a failed load.
 */
package ads.admob.interstitial

import ads.AdUnitConfig
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow
import util.AdLoadResult

/** Keeps the last interstitial load's result for [showInterstitialAdCoroutine]. */
class AdMobInterstitialManager {
    val adLoadResult = MutableStateFlow<AdLoadResult?>(null)
    val cachedAd = MutableStateFlow<InterstitialAd?>(null)

    fun loadAd(activity: Activity, adUnitConfig: AdUnitConfig, preload: Boolean) {
        // Null marks a load in progress, so readers cannot mistake the previous result for this
        // one.
        adLoadResult.value = null
        InterstitialAd.load(activity, adUnitConfig.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                cachedAd.value = ad
                adLoadResult.value = AdLoadResult.Loaded(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adLoadResult.value = AdLoadResult.Failed(error)
            }
        })
    }
}
