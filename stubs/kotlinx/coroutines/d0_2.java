// Renamed kotlinx check class: hands on to the served library.
package kotlinx.coroutines;

public final class d0_2 {
    public static void h(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
