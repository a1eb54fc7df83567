// Renamed Kotlin Intrinsics class: hands on to the served library.
package he;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
