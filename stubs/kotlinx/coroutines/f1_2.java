// Renamed kotlinx CoroutineScope class: hands on to the served library.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class f1_2 implements CoroutineScope {
    private final CoroutineContext context;

    public f1_2(CoroutineContext context) { this.context = context == null ? EmptyCoroutineContext.INSTANCE : context; }

    @Override public CoroutineContext getCoroutineContext() { return context; }
}
