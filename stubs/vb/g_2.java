// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

import java.util.List;

/** A div node holding an item; containers list their children. */
public abstract class g_2 {
    private final a0_2 item;

    protected g_2(a0_2 item) { this.item = item; }

    public a0_2 a() { return item; }

    /** Children, under the field name each container uses. */
    public static final class Items {
        public final List<g_2> t;
        public final List<g_2> r;
        public final List<g_2> o;

        public Items(List<g_2> children) { t = children; r = children; o = children; }
    }

    public static final class b_2 extends g_2 {
        public final Items b;

        public b_2(a0_2 item, List<g_2> children) { super(item); b = new Items(children); }
    }

    public static final class f_2 extends g_2 {
        public final Items b;

        public f_2(a0_2 item, List<g_2> children) { super(item); b = new Items(children); }
    }

    public static final class d_2 extends g_2 {
        public final Items b;

        public d_2(a0_2 item, List<g_2> children) { super(item); b = new Items(children); }
    }

    public static final class j_2 extends g_2 {
        public final Items b;

        public j_2(a0_2 item, List<g_2> children) { super(item); b = new Items(children); }
    }

    public static final class o_2 extends g_2 {
        public final s6_2 b;

        public o_2(a0_2 item, s6_2 b) { super(item); this.b = b; }
    }

    public static final class n_2 extends g_2 {
        public final m6_2 b;

        public n_2(a0_2 item, m6_2 b) { super(item); this.b = b; }
    }

    public static final class g_3 extends g_2 {
        public g_3(a0_2 item) { super(item); }
    }

    public static final class e_2 extends g_2 {
        public e_2(a0_2 item) { super(item); }
    }

    public static final class p_2 extends g_2 {
        public p_2(a0_2 item) { super(item); }
    }

    public static final class l_2 extends g_2 {
        public l_2(a0_2 item) { super(item); }
    }

    public static final class c_2 extends g_2 {
        public c_2(a0_2 item) { super(item); }
    }

    public static final class i_2 extends g_2 {
        public i_2(a0_2 item) { super(item); }
    }

    public static final class k_2 extends g_2 {
        public k_2(a0_2 item) { super(item); }
    }

    public static final class h_2 extends g_2 {
        public h_2(a0_2 item) { super(item); }
    }

    public static final class m_2 extends g_2 {
        public m_2(a0_2 item) { super(item); }
    }

    public static final class q_2 extends g_2 {
        public q_2(a0_2 item) { super(item); }
    }
}
