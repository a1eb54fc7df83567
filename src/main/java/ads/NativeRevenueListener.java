/*
 * Handles AppLovin revenue callbacks. Every paid ad is sent to the PremiumHelper analytics as a
 * paid impression via t_2.h, preceded by a NATIVE ad impression when the isNative flag is false.
 */
package ads;

import com.android.billingclient.api.t_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import advertising.AdEventListener;

import premium.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRevenueListener implements MaxAdRevenueListener
{
    public final boolean isNative;
    public final AdEventListener listener;

    public NativeRevenueListener(boolean isNative, AdManager.NativeLoad.EventListener listener)
    {
        this.isNative = isNative;
        this.listener = listener;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad)
    {
        PremiumHelper premiumHelper;

        // A true flag skips this impression and logs only the revenue.
        if (!isNative)
        {
            premiumHelper = PremiumHelper.Companion.getInstance();
            premiumHelper.analytics.onAdImpression(AdManager.AdType.NATIVE, null);
        }
        premiumHelper = PremiumHelper.Companion.getInstance();

        Intrinsics.checkNotNullExpressionValue(ad, "ad");

        premiumHelper.analytics.onPaidImpression(t_2.h(ad));

        // getClass() throws NullPointerException if listener is null; nothing else is done with
        // it.
        listener.getClass();
    }
}
