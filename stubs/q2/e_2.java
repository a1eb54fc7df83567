// Stand-in for a renamed library internal (library internals): plain, called members only.
package q2;

/** Marker of a store step. */
public interface e_2 {}
