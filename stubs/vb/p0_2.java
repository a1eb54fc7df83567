// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class p0_2 {
    public static final j_2 N = new j_2();
}
