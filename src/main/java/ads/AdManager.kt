/*
 * Takes ad unit ids from the PhConstants configuration and loads banners, native ads and
 * interstitials on the provider named by ADS_PROVIDER: AppLovin when it is APPLOVIN, AdMob
 * otherwise. Each load turns the SDK's callbacks into a suspending call through
 * suspendCancellableCoroutine. It reports success and failure to an optional AdEventListener and
 * impressions to PremiumHelper's analytics. Interstitials go through one shared
 * AdMobInterstitialManager, whose last load result decides whether showInterstitial loads before
 * showing. isEnabled lets callers skip ads when the feature flag is off, the user has premium or
 * the unit id is empty.
 */
package ads

import admob.AdmobNativeAd
import ads.admob.interstitial.AdMobInterstitialManager
import ads.admob.interstitial.showInterstitialAdCoroutine
import advertising.AdEventListener
import advertising.AdLoadError
import android.app.Activity
import android.app.Application
import billing.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAdViewAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telriro.ads.config.PHAdSize
import configuration.PhConstants
import configuration.PhConstants.AdsProvider.APPLOVIN
import core.ServiceRegistry
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import premium.PremiumHelper
import util.OperationResult

/** Loads and shows the app's ads on the configured provider (AdMob by default, or AppLovin). */
class AdManager(private val application: Application, private val configuration: PhConstants) {
    enum class AdType { BANNER, BANNER_MEDIUM_RECT, INTERSTITIAL, NATIVE }

    /**
     * Read on every access, so a changed configuration switches the provider for the next load.
     */
    val adNetwork: PhConstants.AdsProvider get() = configuration.get(PhConstants.ADS_PROVIDER)
    val interstitial = AdMobInterstitialManager()

    fun initialize() = ServiceRegistry.INSTANCE.client.b()

    /**
     * Maps a type to its config key. For example, NATIVE with isExit=true reads EXIT_NATIVE_AD_ID.
     * BANNER and BANNER_MEDIUM_RECT both fall to the else branch, which on AppLovin always uses
     * the MREC id whatever isExit is.
     */
    private fun unitId(type: AdType, isExit: Boolean) = configuration.get(
        when (type) {
            AdType.INTERSTITIAL -> PhConstants.INTERSTITIAL_AD_ID
            AdType.NATIVE -> if (isExit) PhConstants.EXIT_NATIVE_AD_ID else PhConstants.NATIVE_AD_ID
            else -> if (adNetwork == APPLOVIN) PhConstants.APPLOVIN_MREC_AD_ID
                else if (isExit) PhConstants.EXIT_BANNER_AD_ID else PhConstants.BANNER_AD_ID
        }
    )

    /**
     * The unit id is checked with isExit=true, so for NATIVE and for AdMob banners it is the exit
     * id that must be non-empty. INTERSTITIAL has no exit id, so its normal id is checked.
     */
    fun isEnabled(type: AdType) = configuration.get(PhConstants.ADS_FEATURE_ENABLED) &&
        !PremiumHelper.getInstance().isPremium && unitId(type, true).isNotEmpty()

    /** A banner view of the given size, or null when it fails to load. */
    suspend fun loadAd(sizeType: PHAdSize.SizeType, size: PHAdSize, listener: AdEventListener?, isExit: Boolean): Any? {
        // This is the banner unit on AdMob and the MREC unit on AppLovin. The size argument is
        // applied only on the AdMob path.
        val unitId = unitId(AdType.BANNER, isExit)
        return suspendCancellableCoroutine { continuation ->
            if (adNetwork == APPLOVIN) {
                // AppLovin path: the view resumes the coroutine with itself once loaded, or with
                // null on failure.
                val view = MaxAdView(unitId, application)
                view.setRevenueListener(AdRevenueLogger.primary)
                view.setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(ad: MaxAd) = loaded(listener) { continuation.resume(view) }
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                        failed(listener, AdLoadError(error.code, error.message, "", null)) { continuation.resume(null) }
                })
                view.loadAd()
            } else {
                val view = AdView(application)
                view.adUnitId = unitId
                // AdSize takes width and height in dp, the same units PHAdSize holds.
                view.setAdSize(AdSize(size.width, size.height))
                view.adListener = object : AdListener() {
                    override fun onAdLoaded() = loaded(listener) { continuation.resume(view) }
                    override fun onAdFailedToLoad(error: LoadAdError) =
                        failed(listener, AdLoadError(error.code, error.message, error.domain, null)) { continuation.resume(null) }
                }
                view.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Logs a BANNER impression as soon as the ad loads, before the caller gets the view, then
     * tells the listener and resumes. The failure path skips analytics.
     */
    private fun loaded(listener: AdEventListener?, resume: () -> Unit) {
        PremiumHelper.getInstance().analytics.onAdImpression(AdType.BANNER, null)
        listener?.onAdLoaded()
        resume()
    }

    private fun failed(listener: AdEventListener?, error: AdLoadError, resume: () -> Unit) {
        listener?.onAdFailedToLoad(error)
        resume()
    }

    /** A native ad: an [AdmobNativeAd], or on AppLovin a [NativeAdWrapper]. */
    suspend fun loadNative(isExit: Boolean, listener: AdEventListener?): AdResult {
        val unitId = unitId(AdType.NATIVE, isExit)
        // events records the latest failure, so the AppLovin path can still report it after the
        // coroutine has returned.
        val events = NativeLoad.EventListener(listener)
        if (adNetwork == APPLOVIN) {
            // request receives the ad through onNativeAdLoaded. Its ad field, not the coroutine's
            // result, decides success below.
            val request = NativeLoad.LoadCallback()
            val loader = MaxNativeAdLoader(unitId, application)
            loader.setRevenueListener(NativeRevenueListener(false, events))
            // NativeAdLoadListener resumes this with an OperationResult. Only a Failure's message
            // is used, as a fallback text.
            val result = suspendCancellableCoroutine<OperationResult<*>> { continuation ->
                loader.setNativeAdListener(NativeAdLoadListener(request, loader, events, continuation))
                loader.loadAd()
            }
            // The error is chosen in this order: the one events recorded; otherwise code -1 with
            // the failure's message; otherwise code -1 with an empty message.
            return request.ad?.let { AdResult.Success(it) }
                ?: AdResult.Failure(events.error ?: AdLoadError(-1, (result as? OperationResult.Failure)?.error?.message ?: "", "", null))
        }
        // AdMob path: forNativeAd resumes with the wrapped ad, and onAdFailedToLoad resumes with
        // the error.
        return suspendCancellableCoroutine { continuation ->
            AdLoader.Builder(application, unitId)
                .forNativeAd {
                    // The impression is logged when the ad arrives, not when it is shown.
                    PremiumHelper.getInstance().analytics.onAdImpression(AdType.NATIVE, null)
                    continuation.resume(AdResult.Success(AdmobNativeAd(it)))
                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() = events.onAdLoaded()
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        val loadError = AdLoadError(error.code, error.message, error.domain, null)
                        events.onAdFailedToLoad(loadError)
                        continuation.resume(AdResult.Failure(loadError))
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** Shows the interstitial, loading it first when none was requested yet. */
    suspend fun showInterstitial(activity: Activity, callback: InterstitialCallback) {
        // Interstitials always use the normal unit id, never an exit one.
        val config = AdUnitConfig(unitId(AdType.INTERSTITIAL, false))
        // adLoadResult is null both before any load and while one is running, because loadAd
        // clears it first. In both cases a load is started here.
        if (interstitial.adLoadResult.value == null) interstitial.loadAd(activity, config, true)
        interstitial.showInterstitialAdCoroutine(activity, config, true, false, callback)
    }

    class NativeLoad {
        /** Keeps the AppLovin native ad once it loaded. */
        class LoadCallback : advertising.InterstitialCallback {
            /**
             * Stays null until the loader reports an ad, and loadNative treats null as failure.
             */
            var ad: NativeAdWrapper? = null

            override fun onNativeAdLoaded(loader: MaxNativeAdLoader, ad: MaxAd) {
                // A later callback replaces an earlier ad.
                this.ad = NativeAdWrapper(loader, ad)
            }
        }

        /** Passes native ad events on to the caller's listener and to analytics. */
        class EventListener(private val listener: AdEventListener?) : AdEventListener() {
            /**
             * Keeps only the latest failure. loadNative prefers it over the generic -1 error.
             */
            var error: AdLoadError? = null

            override fun onAdLoaded() {
                listener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: AdLoadError) {
                this.error = error
                listener?.onAdFailedToLoad(error)
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
            }
        }
    }
}
