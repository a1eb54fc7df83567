// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class d0_2 extends v_2 {
    public d0_2() { super("FOR_IN", "WHILE"); }
}
