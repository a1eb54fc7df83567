/*
 * Immutable pair whose equality, hash and text form all cover both the loader and the ad.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a native ad with the loader that produced it; both are passed to Intrinsics.checkNotNullParameter on construction.
 */
public final class NativeAdWrapper
{
    public final MaxNativeAdLoader adLoader;
    public final MaxAd nativeAd;

    public NativeAdWrapper(MaxNativeAdLoader adLoader, MaxAd nativeAd)
    {
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        this.adLoader = adLoader;
        this.nativeAd = nativeAd;
    }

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
        // Intrinsics.areEqual is a null-tolerant equals; because both fields are checked non-null
        // at construction, this reduces to equals on each field.
        return Intrinsics.areEqual(adLoader, appLovinNative.adLoader) &&
                Intrinsics.areEqual(nativeAd, appLovinNative.nativeAd);
    }

    @Override
    public final int hashCode()
    {
        // A 31-based combination over the same two fields that equals compares, so equal wrappers
        // hash equal; for example, a loader hash of 2 and an ad hash of 5 give 2*31+5 = 67.
        return nativeAd.hashCode() +
                (adLoader.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "AppLovinNativeAdWrapper(adLoader=" + adLoader + ", nativeAd=" + nativeAd + ")";
    }
}
