// Renamed androidx ContextCompat class: hands on to the served library.
package b0;

import android.content.Context;

public final class a_2 {
    /** checkSelfPermission */
    public static int a(Context context, String permission) { return androidx.core.content.ContextCompat.checkSelfPermission(context, permission); }
}
