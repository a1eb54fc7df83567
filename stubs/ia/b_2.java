// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package ia;

/** Resolves an item's value. */
public final class b_2 {
    public static long G(vb.o0_2 item, sb.d_2 resolver) { return item.k; }
}
