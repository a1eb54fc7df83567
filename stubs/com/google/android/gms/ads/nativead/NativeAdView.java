// Stand-in for the Google Mobile Ads SDK (not served): plain, called members only.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    /**
     * This stub only stores these, while the real view tracks clicks and impressions through them.
     */
    private NativeAd nativeAd;
    private View headlineView;
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAd getNativeAd() { return nativeAd; }
    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
}
