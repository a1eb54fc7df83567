// Renamed Kotlin roundToInt class: hands on to the served library.
package androidx.activity;

public final class p_2 {
    public static int m(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
