// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) { super(context); }
}
