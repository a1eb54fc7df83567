// Stand-in for a renamed library internal (library internals): plain, called members only.
package n5;

public final class t1_2 {
    public static final java.util.List<Object> a = java.util.Collections.emptyList();
}
