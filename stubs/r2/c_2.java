// Stand-in for a renamed library internal (library internals): plain, called members only.
package r2;

public final class c_2 {}
