// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxLoader;

/** A banner: once loaded it shows a plain "Ad" placeholder. */
public final class MaxAdView extends TextView {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight(150);
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    /**
     * This stub loads at once on the calling thread and sets "Ad" text, while the real MAX SDK
     * loads asynchronously over the network.
     */
    public void loadAd() {
        MaxLoader.load(adUnitId, revenueListener, new MaxLoader.Result() {
            @Override public void loaded(MaxAd ad) { setText("Ad"); listener.onAdLoaded(ad); }
            @Override public void failed(MaxError error) { listener.onAdLoadFailed(adUnitId, error); }
        });
    }
}
