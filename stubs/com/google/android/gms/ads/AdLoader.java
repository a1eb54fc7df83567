// Stand-in for the Google Mobile Ads SDK (not served): plain, called members only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads a native placeholder ad. */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    /**
     * This stub ignores the request and answers at once with a fixed placeholder NativeAd, while
     * the real AdLoader loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        LoadAdError error = AdError.load(builder.adUnitId);
        if (error != null) {
            builder.adListener.onAdFailedToLoad(error);
            return;
        }
        builder.adListener.onAdLoaded();
        builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad", "A placeholder ad", "Open"));
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
