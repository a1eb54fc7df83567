/*
 * Holds an app's ad unit ids. A Builder collects them through the long constructor or the chained
 * setters, and build wraps that builder itself. The getters read through to the builder, so setter
 * calls made after build also show up in configurations already built from it.
 */
package com.telriro.ads.config;

import java.util.List;

/** The ad unit ids an app configures. */
public final class AdManagerConfiguration {
    private final Builder builder;

    private AdManagerConfiguration(Builder builder) {
        this.builder = builder;
    }

    public String getBanner() { return builder.banner; }
    public String getInterstitial() { return builder.interstitial; }
    public String getRewarded() { return builder.rewarded; }
    public String getNative() { return builder.nativeAd; }
    public String getExit_banner() { return builder.exitBanner; }
    public String getExit_native() { return builder.exitNative; }
    public List<String> getTestAdvertisingIds() { return builder.testAdvertisingIds; }

    public static final class Builder {
        private String banner;
        private String interstitial;
        private String rewarded;
        private String nativeAd;
        private String exitBanner;
        private String exitNative;
        /**
         * Final and stored as passed, so getTestAdvertisingIds returns the very list given to the
         * constructor.
         */
        private final List<String> testAdvertisingIds;

        /** Kotlin-style form: the mask marks which of the values are left at their defaults. */
        public Builder(String banner, String interstitial, String rewarded, String nativeAd, String exitBanner,
                String exitNative, List<String> testAdvertisingIds, String mrec, int defaultsMask, Object marker) {
            // mrec, defaultsMask and marker are not stored. Every other argument is kept exactly
            // as passed, null included.
            this.banner = banner;
            this.interstitial = interstitial;
            this.rewarded = rewarded;
            this.nativeAd = nativeAd;
            this.exitBanner = exitBanner;
            this.exitNative = exitNative;
            this.testAdvertisingIds = testAdvertisingIds;
        }

        /**
         * Each setter overwrites one id and returns the same builder for chaining.
         */
        public Builder bannerAd(String id) { banner = id; return this; }
        public Builder interstitialAd(String id) { interstitial = id; return this; }
        public Builder rewardedAd(String id) { rewarded = id; return this; }
        public Builder nativeAd(String id) { nativeAd = id; return this; }
        public Builder exitBannerAd(String id) { exitBanner = id; return this; }
        public Builder exitNativeAd(String id) { exitNative = id; return this; }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration(this);
        }
    }
}
