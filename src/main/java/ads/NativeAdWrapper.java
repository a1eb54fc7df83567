package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import he.k_2;

/**
 * Pairs a native ad with the loader that produced it; both are passed to k_2.f on construction.
 */
public final class NativeAdWrapper
{
    public final MaxNativeAdLoader adLoader;
    public final MaxAd nativeAd;

    public NativeAdWrapper(MaxNativeAdLoader adLoader, MaxAd nativeAd)
    {
        k_2.f(adLoader, "adLoader");
        k_2.f(nativeAd, "nativeAd");
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }

    /**
     * Two wrappers are equal only when both the loader and the ad match.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof NativeAdWrapper))
        {
            return false;
        }
        NativeAdWrapper appLovinNative = (NativeAdWrapper)obj;
        return k_2.a(adLoader, appLovinNative.adLoader) &&
                k_2.a(nativeAd, appLovinNative.nativeAd);
    }

    /**
     * Uses the same two fields as equals, so equal wrappers always hash the same.
     */
    @Override
    public final int hashCode()
    {
        return nativeAd.hashCode() +
                (adLoader.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "AppLovinNativeAdWrapper(adLoader=" + adLoader + ", nativeAd=" + nativeAd + ")";
    }
}
