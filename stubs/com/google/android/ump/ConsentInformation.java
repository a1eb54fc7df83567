// Stand-in for the UMP consent SDK (not served): consent is never required here.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private int consentStatus = UNKNOWN;

    public int getConsentStatus() { return consentStatus; }

    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated) {
        // Always NOT_REQUIRED, at once; UMP instead asks a server and answers later.
        consentStatus = NOT_REQUIRED;
        onUpdated.run();
    }
}
