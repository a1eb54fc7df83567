// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package sb;

/** A typed property. */
public final class b_2<T> {}
