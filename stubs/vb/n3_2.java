// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class n3_2 {
    public static final sb.b_2<Long> c = new sb.b_2<>();
}
