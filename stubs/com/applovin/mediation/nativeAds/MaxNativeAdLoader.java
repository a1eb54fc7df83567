// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxLoader;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    /**
     * This stub calls back at once with an empty MaxNativeAdView, while the real loader fetches
     * asynchronously and renders the ad's assets.
     */
    public void loadAd() {
        MaxLoader.load(adUnitId, revenueListener, new MaxLoader.Result() {
            @Override public void loaded(MaxAd ad) { listener.onNativeAdLoaded(new MaxNativeAdView(context), ad); }
            @Override public void failed(MaxError error) { listener.onNativeAdLoadFailed(adUnitId, error); }
        });
    }
}
