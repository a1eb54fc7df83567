// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

/** Measurement flags. */
public final class ja_2 {
    public static final ja_2 d = new ja_2();
    private final Flags flags = new Flags();

    public Flags zza() { return flags; }

    public static final class Flags {
        public boolean l() { return false; }
        public long c0() { return 0L; }
    }
}
