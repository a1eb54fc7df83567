// Renamed Kotlin property reference class: hands on to the served library.
package he;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class s_2 extends PropertyReference1Impl implements ne.f_2<Object> {
    public s_2(Class<?> owner, String name, String signature) { super(owner, name, signature, 0); }
}
