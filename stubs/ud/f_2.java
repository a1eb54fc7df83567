// Renamed Kotlin Pair class: hands on to the served library.
package ud;

public final class f_2<A, B> {
    public final A c;
    public final B d;

    public f_2(A c, B d) { this.c = c; this.d = d; }

    public f_2(kotlin.Pair<A, B> pair) { this(pair.getFirst(), pair.getSecond()); }

    @Override public boolean equals(Object o) { return o instanceof f_2 && java.util.Objects.equals(c, ((f_2<?, ?>) o).c) && java.util.Objects.equals(d, ((f_2<?, ?>) o).d); }
    @Override public int hashCode() { return java.util.Objects.hash(c, d); }
}
