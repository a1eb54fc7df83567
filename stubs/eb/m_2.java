// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package eb;

/** List validator. */
public interface m_2 {
    boolean isValid(java.util.List list);
}
