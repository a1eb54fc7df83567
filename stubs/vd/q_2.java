// Renamed Kotlin EmptyList class: hands on to the served library.
package vd;

import java.util.List;

public final class q_2 {
    public static final List<Object> c = kotlin.collections.CollectionsKt.emptyList();
}
