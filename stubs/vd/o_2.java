// Renamed Kotlin collections class: hands on to the served library.
package vd;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    /** zip */
    public static <A, B> List<ud.f_2<A, B>> T(Iterable<A> first, Iterable<B> second) {
        List<ud.f_2<A, B>> pairs = new ArrayList<>();
        for (kotlin.Pair<A, B> pair : CollectionsKt.zip(first, second)) pairs.add(new ud.f_2<>(pair));
        return pairs;
    }
    /** sortedWith */
    public static <T> List<T> K(Comparator<? super T> comparator, Iterable<T> items) { return CollectionsKt.sortedWith(items, comparator); }
    /** first */
    public static <T> T y(List<T> items) { return CollectionsKt.first(items); }
    /** toSet */
    public static <T> Set<T> R(Iterable<T> items) { return CollectionsKt.toSet(items); }
    /** toList */
    public static <T> List<T> O(Iterable<T> items) { return CollectionsKt.toList(items); }
}
