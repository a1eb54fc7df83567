// Renamed Kotlin collections class: hands on to the served library.
package vd;

public final class i_2 {
    /** collectionSizeOrDefault */
    public static int q(Iterable<?> items, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
