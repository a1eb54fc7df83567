// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class u_2 extends v_2 {
    public u_2() { super("AND", "OR", "NOT"); }
}
