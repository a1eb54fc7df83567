// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

import java.util.List;

/** Div data: its states b. */
public final class a1_2 {
    public final List<c_2> b;

    public a1_2(List<c_2> b) { this.b = b; }

    /** A state: its node a_6 and id b. */
    public static final class c_2 {
        public final g_2 a_6;
        public final long b;

        public c_2(g_2 a_6, long b) { this.a_6 = a_6; this.b = b; }
    }
}
