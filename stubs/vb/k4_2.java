// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class k4_2 {
    public static final j_2 G = new j_2();
}
