package app.debug;

import com.google.android.gms.internal.ads.t20;

/** Logs what troubleshooting the ads needs: whether the client is ready, and the debug query. */
public final class TroubleshootTask implements Runnable {
    public final AdController owner;
    public final int mode;

    public TroubleshootTask(AdController owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The message is built when the task runs, so it reflects the state at that moment.
        t20.b("Troubleshooting: client ready = " + owner.client.f() + ", debug query = " + owner.debugQuery);
    }
}
