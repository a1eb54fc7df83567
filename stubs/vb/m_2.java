// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class m_2 {
    public static final eb.j_2 i_3 = new eb.j_2();
}
