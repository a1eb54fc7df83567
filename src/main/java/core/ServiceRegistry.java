/*
 * One shared instance holds the ad debug tools, including the ad client. Its inspector reads the
 * ad provider and the banner, interstitial and native unit IDs from PremiumHelper's configuration,
 * and shows them in a dialog posted to the main thread.
 */
package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.debug.DebugHelper;

import com.google.android.gms.internal.ads.ev0;

import configuration.PhConstants;

import premium.PremiumHelper;

/** The shared parts of the ad debug tools. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final DebugHelper debugHelper = new DebugHelper();
    public final DebugLauncher debugLauncher = new DebugLauncher();
    public final ErrorReporter errorReporter = new ErrorReporter();
    /** The ad client; ready once the ads are initialized. */
    public final ev0 client = new ev0();

    /** The ad inspector: a dialog with the configured ad units. */
    public static final class DebugLauncher {
        public void launch(Context context) {
            PhConstants configuration = PremiumHelper.Companion.getInstance().configuration;
            String units = "Provider = " + configuration.get(PhConstants.ADS_PROVIDER)
                    + "\n\nBanner = " + configuration.get(PhConstants.BANNER_AD_ID)
                    + "\n\nInterstitial = " + configuration.get(PhConstants.INTERSTITIAL_AD_ID)
                    + "\n\nNative = " + configuration.get(PhConstants.NATIVE_AD_ID);
            // Posting to the main looper lets launch be called from any thread, since the dialog
            // must be shown on the UI thread; the text is built first, on the calling thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    DebugHelper.createDialogBuilder(context).setTitle("Ad Inspector").setMessage(units).show());
        }
    }

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            // Logs under the ErrorReporter tag, with the location as the message and the stack
            // trace attached.
            Log.e("ErrorReporter", where, error);
        }
    }
}
