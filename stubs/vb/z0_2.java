// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class z0_2 {
    public static final j_2 D = new j_2();
}
