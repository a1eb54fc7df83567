/*
 * Static helpers for the ad debug menu: reading a Uri's query into a map, and creating plain
 * AlertDialog builders.
 */
package app.debug;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class DebugHelper {
    /** The query's parameters in their order. */
    public static HashMap<String, String> parseQuery(Uri uri) {
        // The LinkedHashMap keeps the parameters in the Uri's order. A repeated name keeps only
        // its first value.
        HashMap<String, String> values = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            values.put(name, uri.getQueryParameter(name));
        }
        return values;
    }

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
