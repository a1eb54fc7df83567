package client;

import app.debug.AdController;
import app.debug.AdInfoTask;

import java.util.concurrent.Executor;

/** Waits for the ad client to be ready, then runs the ad inspector on the executor. */
public final class DeferredAdInfoTask implements Runnable {
    public final AdController owner;
    public final int mode;
    public final Executor executor;

    public DeferredAdInfoTask(AdController owner, int mode, Executor executor) {
        this.owner = owner;
        this.mode = mode;
        this.executor = executor;
    }

    @Override
    public void run() {
        // This call returns before the inspector task is queued, so the inspector only starts
        // after it.
        owner.client.a();
        executor.execute(new AdInfoTask(owner));
    }
}
