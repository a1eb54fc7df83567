// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package eb;

public final class j_2 {}
