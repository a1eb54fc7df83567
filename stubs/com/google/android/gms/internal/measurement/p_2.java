// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** A call expression: name c, arguments d. */
public final class p_2 extends o_2 {
    public final String c;
    public final ArrayList<o_2> d;

    public p_2(String c, ArrayList<o_2> d) { super(c); this.c = c; this.d = d; }
}
