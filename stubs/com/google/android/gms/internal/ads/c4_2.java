// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

/** A set of flags. */
public final class c4_2 {
    public final SparseBooleanArray a;

    public c4_2(SparseBooleanArray a) { this.a = a; }

    /** The flag key at an index. */
    public int a(int index) { return a.keyAt(index); }
}
