// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class z4_2 {
    public static void c(b4_2 scope) { java.util.Objects.requireNonNull(scope); }
}
