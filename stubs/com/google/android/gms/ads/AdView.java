// Stand-in for the Google Mobile Ads SDK (not served): plain, called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once loaded it shows a plain "Ad" placeholder. */
public final class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = AdError.load(adUnitId);
        if (error != null) {
            adListener.onAdFailedToLoad(error);
        } else {
            setText("Ad");
            // Called synchronously inside loadAd, unlike the Mobile Ads SDK, which calls back
            // later.
            adListener.onAdLoaded();
        }
    }
}
