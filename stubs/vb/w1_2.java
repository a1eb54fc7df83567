// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class w1_2 {
    public static final sb.b_2<Boolean> e = new sb.b_2<>();
}
