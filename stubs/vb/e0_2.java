// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class e0_2 {}
