// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** A serialized key format. */
public final class b22 {
    public final i52 b;

    public b22(i52 b) { this.b = b; }
}
