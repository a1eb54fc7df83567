// Renamed androidx ActivityCompat class: hands on to the served library.
package a0;

import android.app.Activity;

public final class b_2 {
    /** shouldShowRequestPermissionRationale */
    public static boolean d(Activity activity, String permission) { return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission); }
}
