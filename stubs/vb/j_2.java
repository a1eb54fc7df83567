// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

/** A property validator set. */
public final class j_2 {}
