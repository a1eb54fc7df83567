package ads;

import com.google.android.gms.internal.ads.ei;

import he.s_2;
import he.z_2;

import kotlinx.coroutines.flow.l_2;

public final class LogHolder
{
    public static final ne.f_2<Object>[] properties;

    /**
     * Describes the single "log" property so property access can be resolved through the
     * properties array.
     */
    static
    {
        final ne.f_2[] interfaces = new ne.f_2[1];
        final s_2 property = new s_2(LogHolder.class, "log", "getLog()Lcom/telriro/premiumhelper/log/TimberLogger;");
        z_2.a.getClass();
        interfaces[0] = property;
        properties = interfaces;
    }

    /**
     * Builds a state flow starting at null and wraps it read-only; neither is stored.
     */
    public LogHolder()
    {
        final kotlinx.coroutines.flow.s_2 stateFlow = ei.b(null);
        final l_2 stateFlow2 = new l_2(stateFlow);
    }
}
