// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package androidx.fragment.app;

/** Visits div views; each kind has its own callback. */
public abstract class v_2 {
    public void y(la.t_2 view) {}
    public void k(la.d_2 view) {}
    public void m(la.f_2 view) {}
    public void p(la.j_2 view) {}
    public void r(la.l_2 view) {}
    public void s(la.m_2 view) {}
    public void w(la.r_2 view) {}
    public void z(qb.v_2 view) {}
    public void u(la.o_2 view) {}
    public void l(la.e_2 view) {}
    public void n(la.g_2 view) {}
    public void o(la.i_2 view) {}
    public void q(la.k_2 view) {}
    public void v(la.p_2 view) {}
    public void t(la.n_2 view) {}
    public void x(la.s_2 view) {}
    public void j(android.view.View view) {}
}
