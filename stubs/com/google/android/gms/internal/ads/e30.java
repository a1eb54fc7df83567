// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e30 implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override public void execute(Runnable task) { executor.execute(task); }
}
