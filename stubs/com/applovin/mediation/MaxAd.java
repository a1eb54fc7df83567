// Stand-in for the AppLovin MAX SDK (not served): plain, called members only.
package com.applovin.mediation;

/** A loaded placeholder ad; it earns nothing. */
public final class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public String getNetworkName() { return "stand-in"; }
    /**
     * Always zero here, unlike a served MAX ad.
     */
    public double getRevenue() { return 0.0; }
    public String getRevenuePrecision() { return "exact"; }

    /** Loads an ad: an empty unit id fails. */
    static MaxError load(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new MaxError(-1, "Ad unit id is empty") : null;
    }
}
