// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation;

import android.view.View;

/** Loads a placeholder ad into a view and tells its listeners. */
public final class MaxLoader {
    public interface Result {
        void loaded(MaxAd ad);
        void failed(MaxError error);
    }

    public static void load(String adUnitId, MaxAdRevenueListener revenueListener, Result result) {
        MaxError error = MaxAd.load(adUnitId);
        if (error != null) {
            result.failed(error);
            return;
        }
        MaxAd ad = new MaxAd(adUnitId);
        result.loaded(ad);
        // Revenue is paid on load, unlike MAX, which pays on display.
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
    }
}
