/*
 * Holds Kotlin reflection metadata for a property named log whose getter returns a TimberLogger.
 * The static block builds a one-element KProperty array after passing the reference through
 * Reflection.property1. Each constructor call creates a MutableStateFlow starting at null and a
 * read-only StateFlow view of it, both held only in locals.
 */
package ads;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LogHolder
{
    public static final KProperty<Object>[] properties;

    static
    {
        final KProperty[] interfaces = new KProperty[1];
        final PropertyReference1Impl property = new PropertyReference1Impl(LogHolder.class, "log", "getLog()Lcom/telriro/premiumhelper/log/TimberLogger;", 0);
        Reflection.property1(property);
        interfaces[0] = property;
        properties = interfaces;
    }

    public LogHolder()
    {
        final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        final StateFlow readOnlyFlow = FlowKt.asStateFlow(stateFlow);
    }
}
