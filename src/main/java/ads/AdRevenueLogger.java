/*
 * Forwards each paid AppLovin ad to the analytics of the PremiumHelper singleton as a paid
 * impression, after converting it with t_2.h. The q1_2 and l_2 methods return a new empty TreeMap
 * and a value read from ja_2.d. Two shared instances and a zero-length yd.d_2 array are exposed as
 * constants.
 */
package ads;

import com.android.billingclient.api.t_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.internal.measurement.ja_2;

import java.util.List;
import java.util.TreeMap;

import premium.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

import n5.q1_2;
import n5.t1_2;

import w8.l_2;

public final class AdRevenueLogger implements MaxAdRevenueListener, q1_2, l_2
{
    public static final AdRevenueLogger primary = new AdRevenueLogger();
    public static final AdRevenueLogger secondary = new AdRevenueLogger();
    public static final yd.d_2[] emptyArray = new yd.d_2[0];


    public AdRevenueLogger() {}

    @Override
    public final Object g() {
        return new TreeMap<>();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad)
    {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        // Throws here if ad is null, before t_2.h sees it.
        Intrinsics.checkNotNullExpressionValue(ad, "ad");

        premiumHelper.analytics.onPaidImpression(t_2.h(ad));
    }

    @Override
    public final Object zza_2() {
        List list = t1_2.a;

        return ja_2.d.zza().l();
    }
}
