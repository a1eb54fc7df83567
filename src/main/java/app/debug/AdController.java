package app.debug;

import android.content.Context;

import com.google.android.gms.internal.ads.ev0;

/** The ad debug menu for a screen, with the debug query of its ads and the ad client. */
public final class AdController {
    public final Context context;
    public final String debugQuery;
    public final ev0 client;

    public AdController(Context context, String debugQuery, ev0 client) {
        this.context = context;
        this.debugQuery = debugQuery;
        this.client = client;
    }

    public void showMenu() {
        // Item order fixes the index each click reports to the listener.
        String[] items = {"Ad Information", "Creative Preview", "Troubleshooting", "Ad Inspector", "Report"};
        DebugHelper.createDialogBuilder(context).setTitle("Ad Debug Menu")
                .setItems(items, new DebugDialogListener(this, 0, 1, 2, 3, 4)).show();
    }
}
