package advertising

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/** Events of an ad load; each is optional. */
open class AdEventListener {
    /**
     * Empty defaults let subclasses override only the events they need.
     */
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: AdLoadError) {}
    open fun onAdClicked() {}
}

/**
 * cause nests an underlying error; every error built in these files passes null.
 */
data class AdLoadError(val code: Int, val message: String, val domain: String, val cause: AdLoadError?)

/** Receives the AppLovin native ad its loader produced. */
interface InterstitialCallback {
    fun onNativeAdLoaded(loader: MaxNativeAdLoader, ad: MaxAd)
}

/** The texts of a native ad's parts. */
abstract class ValueProvider {
    abstract fun getTitleValue(flag: Boolean): String
    abstract fun getDescriptionValue(flag: Boolean): String
    abstract fun getButtonValue(flag: Boolean): String
    abstract fun getAdvertiserValue(flag: Boolean): String
    abstract fun getBodyValue(flag: Boolean): String
    abstract fun getIconValue(flag: Boolean): String
    abstract fun getStoreValue(flag: Boolean): String
}
