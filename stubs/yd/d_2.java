// Stand-in for a renamed library internal (library internals): plain, called members only.
package yd;

public final class d_2 {}
