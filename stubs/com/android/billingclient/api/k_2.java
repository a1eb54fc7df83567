// Renamed billing class: a store answer of the served billing library, as mutable fields.
package com.android.billingclient.api;

/** A store answer: response code a, debug message b. */
public final class k_2 {
    public int a;
    public String b;
}
