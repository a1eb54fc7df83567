package tasks;

import app.debug.AdController;
import app.debug.ReportTask;

import java.util.concurrent.Executor;

/** Waits for the ad client to be ready, then sends the report on the executor. */
public final class DeferredReportTask implements Runnable {
    public final AdController owner;
    public final int mode;
    public final Executor executor;

    public DeferredReportTask(AdController owner, int mode, Executor executor) {
        this.owner = owner;
        this.mode = mode;
        this.executor = executor;
    }

    @Override
    public void run() {
        // Runs on the current thread before the hand-off, so the report is queued only after this
        // call returns.
        owner.client.a();
        executor.execute(new ReportTask(owner, 0));
    }
}
