// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Invalid protocol buffer. */
public final class g92 extends Exception {
    public g92(String message) { super(message); }
}
