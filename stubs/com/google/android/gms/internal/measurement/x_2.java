// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class x_2 extends v_2 {
    public x_2() { super("EQUALS", "LESS_THAN"); }
}
