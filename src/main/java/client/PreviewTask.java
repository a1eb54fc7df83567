/*
 * Shows the interstitial over the owner's screen through AdLauncher with a new AdAction. It posts
 * to the main looper so it can be run from any thread. It does nothing when the owner's context is
 * not an Activity.
 */
package client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.debug.AdController;

import premium.AdAction;
import premium.PremiumHelper;

import util.AdLauncher;

/** Creative preview: shows the interstitial creative over the owner's screen. */
public final class PreviewTask implements Runnable {
    public final AdController owner;
    public final int mode;

    public PreviewTask(AdController owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (owner.context instanceof Activity) {
            new Handler(Looper.getMainLooper()).post(() -> AdLauncher.INSTANCE.show((Activity) owner.context,
                    new AdAction(PremiumHelper.Companion.getInstance())));
        }
    }
}
