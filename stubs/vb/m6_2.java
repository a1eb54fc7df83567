// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

import java.util.List;

/** A state container: ids j and n, states s. */
public final class m6_2 {
    public final String j;
    public final String n;
    public final List<f_2> s;

    public m6_2(String j, String n, List<f_2> s) { this.j = j; this.n = n; this.s = s; }

    public static final class f_2 {
        public final g_2 c;

        public f_2(g_2 c) { this.c = c; }
    }
}
