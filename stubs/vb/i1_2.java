// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class i1_2 {
    public static final r2.c_2 c_5 = new r2.c_2();
}
