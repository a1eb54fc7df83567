// Stand-in for the Google Mobile Ads SDK (not served): plain, called members only.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
