// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package sb;

/** Expression resolver. */
public class d_2 {}
