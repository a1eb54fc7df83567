// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** XChaCha20Poly1305 parameters. */
public final class h02 implements e3_2 {
    public final g02 variant;

    public h02(g02 variant) { this.variant = variant; }
}
