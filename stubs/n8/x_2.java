// Stand-in for a renamed library internal (library internals): plain, called members only.
package n8;

public final class x_2 {
    public static final c8.h_2 a = new c8.h_2();
}
