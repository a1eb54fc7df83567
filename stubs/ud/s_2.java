// Renamed Kotlin Unit class: hands on to the served library.
package ud;

public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
