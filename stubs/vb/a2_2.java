// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class a2_2 {
    public static final e0_2 f_4 = new e0_2();
}
