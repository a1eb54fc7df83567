// Renamed Kotlin Reflection class: hands on to the served library.
package he;

import kotlin.jvm.internal.ReflectionFactory;

public final class z_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
