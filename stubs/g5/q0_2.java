// Stand-in for a renamed library internal (library internals): plain, called members only.
package g5;

public final class q0_2 {
    public static final p0_2 b = new p0_2();
}
