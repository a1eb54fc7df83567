/*
 * Runnable that, when run, reads the owning controller's context at that moment and passes it to
 * the shared registry's debug launcher.
 */
package app.debug;

import android.content.Context;

import core.ServiceRegistry;

public final class AdInfoTask implements Runnable {
    public final AdController owner;

    public AdInfoTask(AdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdController owner = this.owner;
        Context context = owner.context;
        ServiceRegistry.INSTANCE.debugLauncher.launch(context);
    }
}
