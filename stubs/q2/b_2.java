// Stand-in for a renamed library internal (library internals): plain, called members only.
package q2;

public final class b_2 {}
