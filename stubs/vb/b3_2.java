// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class b3_2 {
    public static final j_2 R = new j_2();
}
