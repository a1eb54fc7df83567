// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class s2_2 {
    public static final j_2 M = new j_2();
}
