// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

import java.util.List;

/** Tabs o. */
public final class s6_2 {
    public final List<e_2> o;

    public s6_2(List<e_2> o) { this.o = o; }

    public static final class e_2 {
        public final g_2 a_6;

        public e_2(g_2 a_6) { this.a_6 = a_6; }
    }
}
