// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

/** An item with a text i. */
public final class y0_2 extends a0_2 {
    public static final j_2 D = new j_2();
    public final String i;

    public y0_2(String id, String i) { super(id); this.i = i; }
}
