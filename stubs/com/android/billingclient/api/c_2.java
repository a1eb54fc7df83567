// Renamed billing class: hands on to the served billing library.
package com.android.billingclient.api;

/** A store answer read from a BillingResult: response code a, debug message b. */
public final class c_2 {
    public final int a;
    public final String b;

    public c_2(BillingResult result) { a = result.getResponseCode(); b = result.getDebugMessage(); }
}
