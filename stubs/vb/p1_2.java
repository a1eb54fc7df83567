// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class p1_2 {
    public static final sb.b_2<Double> e = new sb.b_2<>();
}
