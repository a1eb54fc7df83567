// Stand-in for a renamed library internal (library internals): plain, called members only.
package a3;

public final class u_2 {
    public static final q2.b_2 h = new q2.b_2();

    /** A function. */
    public interface a_2 {
        Object apply(Object value);
    }
}
