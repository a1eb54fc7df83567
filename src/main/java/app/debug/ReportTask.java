package app.debug;

/** Sends the debug query as a report through the share sheet. */
public final class ReportTask implements Runnable {
    public final AdController owner;
    public final int mode;

    public ReportTask(AdController owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A null dialog is fine because ShareClickListener ignores both arguments.
        new ShareClickListener(owner, owner.debugQuery).onClick(null, 0);
    }
}
