// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Future callback. */
public interface h8_2 {
    void a(Object result);
    void k(Throwable error);
}
