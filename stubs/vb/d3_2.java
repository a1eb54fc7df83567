// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class d3_2 {
    public static final sb.b_2<Boolean> a = new sb.b_2<>();
}
