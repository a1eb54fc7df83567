// Stand-in for the Google Mobile Ads SDK (not served): plain, called members only.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }

    /** Loads an ad: an empty unit id fails with an invalid-request error. */
    public static LoadAdError load(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads") : null;
    }
}
