// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class w_2 extends v_2 {
    public w_2() { super("ADD", "SUBTRACT"); }
}
