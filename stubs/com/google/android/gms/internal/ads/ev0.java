// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CountDownLatch;

/** The ad client, ready once the ads are initialized. */
public final class ev0 {
    private final CountDownLatch ready = new CountDownLatch(1);

    /** isReady */
    public boolean f() { return ready.getCount() == 0; }

    /** Marks the client ready. */
    public void b() { ready.countDown(); }

    /** Waits until the client is ready. */
    public void a() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
