package com.android.billingclient.api;

import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.compass.R;

import admob.AdmobNativeAd;
import ads.PaidImpression;

/** Ad helpers kept under their renamed name. */
public final class t_2 {
    private t_2() {}

    /** The paid-impression data of an AppLovin ad. */
    public static PaidImpression h(MaxAd ad) {
        // The currency is fixed here as USD, not read from the ad.
        return new PaidImpression(ad.getAdUnitId(), ad.getNetworkName(), ad.getRevenue(), "USD", ad.getRevenuePrecision());
    }

    /** Puts a native ad's texts into its view and hands the ad to the view. */
    public static void n(AdmobNativeAd ad, NativeAdView view) {
        NativeAd nativeAd = ad.getNativeAd();
        TextView headline = view.findViewById(R.id.ph_native_headline);
        TextView body = view.findViewById(R.id.ph_native_body);
        TextView action = view.findViewById(R.id.ph_native_cta);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        action.setText(nativeAd.getCallToAction());
        // The headline and call-to-action views are registered before setNativeAd, so they are
        // known to the view when the ad is bound.
        view.setHeadlineView(headline);
        view.setCallToActionView(action);
        view.setNativeAd(nativeAd);
    }
}
