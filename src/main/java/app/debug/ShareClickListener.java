/*
 * Opens the system share chooser with the given text as plain text, started from the owner's
 * context. The dialog and item arguments are ignored, so it can be called directly with null.
 */
package app.debug;

import android.content.DialogInterface;
import android.content.Intent;

/** Shares a text through the system chooser. */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final AdController owner;
    public final String text;

    public ShareClickListener(AdController owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an Activity.
        owner.context.startActivity(Intent.createChooser(send, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
