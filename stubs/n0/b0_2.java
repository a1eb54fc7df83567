// Renamed androidx ViewCompat class: hands on to the served library.
package n0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class b0_2 {
    /** performReceiveContent */
    public static ContentInfoCompat o(View view, ContentInfoCompat payload) { return ViewCompat.performReceiveContent(view, payload); }

    public static final class i_2 {
        /** setOnApplyWindowInsetsListener */
        public static void u(View view, OnApplyWindowInsetsListener listener) { ViewCompat.setOnApplyWindowInsetsListener(view, listener); }
    }
}
