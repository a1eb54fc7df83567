// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
