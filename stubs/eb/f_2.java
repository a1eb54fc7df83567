// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package eb;

/** Value validator. */
public interface f_2 {
    boolean c(Object value);
}
