/*
 * Click listener for a debug menu dialog that compares the clicked index with five button indices
 * given at construction. Info shows the controller's debug query as key/value pairs with Share and
 * Close buttons. Preview and troubleshoot queue tasks on one executor. The ad and report buttons
 * choose between two executors depending on the controller's client.
 */
package app.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.t20;

import java.util.HashMap;

import client.DeferredAdInfoTask;
import client.PreviewTask;

public final class DebugDialogListener implements DialogInterface.OnClickListener {
    public final AdController owner;
    public final int infoButtonId;
    public final int previewButtonId;
    public final int troubleshootButtonId;
    public final int adButtonId;
    public final int reportButtonId;

    public DebugDialogListener(AdController owner, int infoButtonId, int previewButtonId, int troubleshootButtonId, int adButtonId, int reportButtonId) {
        this.owner = owner;
        this.infoButtonId = infoButtonId;
        this.previewButtonId = previewButtonId;
        this.troubleshootButtonId = troubleshootButtonId;
        this.adButtonId = adButtonId;
        this.reportButtonId = reportButtonId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdController owner = this.owner;
        owner.getClass();
        // Indices are compared in order, so if two buttons share an index the earlier branch wins.
        // An index matching none of them does nothing.
        if (which == this.infoButtonId) {
            Context context = owner.context;
            // An AlertDialog needs an Activity context, so other contexts only log and return.
            if (!(context instanceof Activity)) {
                t20.f("Can not create dialog without Activity Context");
                return;
            }
            String query = owner.debugQuery;
            String message;
            if (!TextUtils.isEmpty(query)) {
                // Plus signs are turned into percent-encoded spaces before parsing, so "a=b+c" is
                // parsed as "a=b%20c".
                String encodedQuery = query.replaceAll("\\+", "%20");
                Uri uri = new Uri.Builder().encodedQuery(encodedQuery).build();
                StringBuilder sb = new StringBuilder();
                HashMap<String, String> params = DebugHelper.parseQuery(uri);
                for (String key : params.keySet()) {
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(params.get(key));
                    sb.append("\n\n");
                }
                // trim removes the trailing blank lines added after the last pair. An empty
                // result, for example a query that yields no parameters, falls back to the
                // placeholder text.
                String trim = sb.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    trim = "No debug information";
                }
                message = trim;
            } else {
                message = "No debug information";
            }
            AlertDialog.Builder builder = DebugHelper.createDialogBuilder(context);
            builder.setMessage(message);
            builder.setTitle("Ad Information");
            // Share receives the exact message text shown in the dialog.
            builder.setPositiveButton("Share", new ShareClickListener(owner, message));
            builder.setNegativeButton("Close", DismissClickListener.INSTANCE);
            builder.create().show();
        } else if (which == this.previewButtonId) {
            t20.b("Debug mode [Creative Preview] selected.");
            f30.a.execute(new PreviewTask(owner, 1));
        } else if (which == this.troubleshootButtonId) {
            t20.b("Debug mode [Troubleshooting] selected.");
            f30.a.execute(new TroubleshootTask(owner, 0));
        } else {
            int adButton = this.adButtonId;
            ev0 client = owner.client;
            if (which == adButton) {
                e30 taskExecutor = f30.e;
                e30 dispatchExecutor = f30.a;
                // When client.f() is false, a deferred task is queued on f30.a and given f30.e for
                // later use. Otherwise the work runs directly on f30.e.
                if (!client.f()) {
                    dispatchExecutor.execute(new DeferredAdInfoTask(owner, 1, taskExecutor));
                } else {
                    taskExecutor.execute(new AdInfoTask(owner));
                }
            } else if (which == this.reportButtonId) {
                e30 taskExecutor = f30.e;
                e30 dispatchExecutor = f30.a;
                // Same executor choice as the ad button, with report tasks instead of ad-info
                // tasks.
                if (!client.f()) {
                    dispatchExecutor.execute(new tasks.DeferredReportTask(owner, 1, taskExecutor));
                } else {
                    taskExecutor.execute(new ReportTask(owner, 0));
                }
            }
        }
    }
}
