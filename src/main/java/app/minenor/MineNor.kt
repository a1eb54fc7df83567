/*
 * Decides whether an exit ad is shown, loads it and attaches it. shouldShowExitAd gates the
 * feature; loadBanner and loadNativeExitAd each return an ExitViewContainer or null;
 * attachExitView places its view in the close container. For the APPLOVIN network the native path
 * loads an adaptive banner through loadAppLovinAd, which waits on a detached coroutine.
 */
package app.minenor

import admob.AdmobNativeAd
import ads.AdManager
import ads.AdManager.AdType.BANNER
import ads.AdManager.AdType.NATIVE
import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import billing.AdResult
import com.android.billingclient.api.t_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.telriro.ads.config.PHAdSize
import com.telriro.compass.R
import configuration.PhConstants as AdConfig
import configuration.PhConstants.AdsProvider.APPLOVIN
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.TimberLoggerProperty
import premium.PremiumHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MineNor(private val adManager: AdManager, private val application: Application) {

    companion object {
        /**
         * True only for non-premium users when EXIT_ADS_ENABLED is set in the configuration.
         */
        fun shouldShowExitAd(): Boolean {
            return PremiumHelper.getInstance()
                .run { !isPremium && configuration.get(AdConfig.EXIT_ADS_ENABLED) }
        }

        /**
         * Does nothing when the close container is absent, as when loadExitAd has not added the
         * overlay.
         */
        fun attachExitView(activity: Activity, exitContainer: ExitViewContainer) {
            val adContainer = activity.findViewById<ViewGroup?>(R.id.ph_ad_close_container)
            if (adContainer != null) {
                val exitView = exitContainer.exitView
                // The parent check stops an already attached view from being added again, which
                // Android rejects with an exception.
                if (exitView != null && exitView.parent == null) {
                    adContainer.addView(exitView)
                }
                // The progress view is hidden even when no view was added.
                activity.findViewById<View>(R.id.ph_ad_close_progress).visibility = View.GONE
            }
        }
    }

    private val log by TimberLoggerProperty("PremiumHelper")

    var premiumExitAd: MineNorCallbacks? = null
    var adLoaded = false
    /**
     * Set by loadExitAd; null when the last native load gave no view.
     */
    var exitContainer: ExitViewContainer? = null

    /**
     * isNative records which load produced exitView and selects the analytics ad type.
     */
    data class ExitViewContainer(
        val exitView: View?,
        val isNative: Boolean
    )

    /**
     * Returns null only when banners are disabled; a load that gives no view still yields a
     * container with a null exitView, which callers filter out.
     */
    suspend fun loadBanner(activity: Activity): ExitViewContainer? {
        if (!adManager.isEnabled(BANNER)) {
            return null
        }
        val exitView = adManager.loadAd(
            PHAdSize.SizeType.ADAPTIVE,
            PHAdSize.adaptiveBanner(activity, 250),
            ExitBannerListener(),
            true
        ) as View?
        return ExitViewContainer(exitView, false)
    }

    suspend fun loadNativeExitAd(
        activity: Activity,
        root: ViewGroup,
        isPortrait: Boolean
    ): ExitViewContainer? {
        try {
            if (!adManager.isEnabled(NATIVE)) {
                return null
            }

            // APPLOVIN skips loadNative and uses an adaptive banner view, still flagged as native.
            if (adManager.adNetwork == APPLOVIN) {
                return ExitViewContainer(loadAppLovinAd(activity), true)
            }

            // Any result other than Success gives null.
            return when (val result = adManager.loadNative(true, null)) {
                is AdResult.Success -> {
                    val inflater = LayoutInflater.from(activity)
                    ExitViewContainer(
                        inflater
                            .inflate(R.layout.ph_exit_native_ad_layout, root, false)
                            .apply {
                                t_2.n(result.nativeAd as AdmobNativeAd, this as NativeAdView)
                            },
                        true
                    )
                }

                else -> null
            }
        } catch (e: Exception) {
            // Exceptions from either path, including the casts of the native ad and its view,
            // become null.
            return null
        }
    }

    private suspend fun loadAppLovinAd(
        activity: Activity,
    ): View? {
        // Failures in the launched load reach the continuation through the exception handler and
        // surface here, where they are logged and mapped to null.
        return try {
            // The ad is loaded in a detached coroutine; the caller waits until it hands back the view
            // or its failure
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(CoroutineExceptionHandler { _, e -> continuation.resumeWithException(e) }) {
                    val exitView = adManager.loadAd(
                        PHAdSize.SizeType.ADAPTIVE,
                        PHAdSize.adaptiveBanner(activity, 250),
                        ExitBannerListener(),
                        true
                    ) as View?
                    continuation.resume(exitView)
                }
            }
        } catch (e: java.lang.Exception) {
            log.e(e)
            return null
        }
    }

}
