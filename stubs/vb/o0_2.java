// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

/** An item with a value k, resolved through ia.b_2.G. */
public final class o0_2 extends a0_2 {
    public static final j_2 N = new j_2();
    public final long k;

    public o0_2(String id, long k) { super(id); this.k = k; }
}
