/*
 * Returns the process-wide WebView CookieManager, or null when running as root or system or when
 * obtaining it throws.
 */
package app.debug;

import android.annotation.TargetApi;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.t20;

import core.ServiceRegistry;

@TargetApi(21)
public class CookieUtil extends BaseUtil {
    public CookieUtil() {
        super(0);
    }

    public final CookieManager getCookieManager() {
        DebugHelper debugHelper = ServiceRegistry.INSTANCE.debugHelper;
        int myUid = android.os.Process.myUid();
        // Root and system processes get no CookieManager.
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        // Catches Throwable, not just Exception, so WebView errors are logged and reported too.
        // Callers must handle the null that results.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            t20.e("Failed to obtain CookieManager.", th);
            ServiceRegistry.INSTANCE.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }
}
