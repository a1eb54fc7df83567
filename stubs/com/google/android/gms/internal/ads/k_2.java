// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

public final class k_2 {
    /** listOf */
    public static <T> java.util.List<T> l(T value) { return java.util.Collections.singletonList(value); }
}
