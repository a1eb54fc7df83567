// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class a0_2 extends v_2 {
    public a0_2() { super("IF", "TERNARY"); }
}
