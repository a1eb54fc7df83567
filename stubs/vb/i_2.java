// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class i_2 {
    public static final sb.b_2<Long> e_4 = new sb.b_2<>();
}
