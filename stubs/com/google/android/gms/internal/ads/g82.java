// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Extension registry. */
public final class g82 {
    public static final g82 c = new g82();
}
