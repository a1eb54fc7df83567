// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** The ads' executors: a dispatches, e runs tasks. */
public final class f30 {
    public static final e30 a = new e30();
    public static final e30 e = new e30();
}
