// Renamed billing class: hands on to the served billing library.
package com.android.billingclient.api;

/** A store answer: response code a, debug message b. */
public final class k_2 {
    public int a;
    public String b;

    public BillingResult toResult() { return BillingResult.newBuilder().setResponseCode(a).setDebugMessage(b).build(); }
}
