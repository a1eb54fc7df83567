// Stand-in for a renamed library internal (library internals): plain, called members only.
package g5;

/** A dispatcher. */
public final class p0_2 {}
