// Renamed platform version check class: hands on to the served library.
package u4;

import android.os.Build;

public final class j_2 {
    /** At least Android O, where instant-app checks exist. */
    public static boolean a() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O; }
}
