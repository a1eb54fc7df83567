// Renamed androidx InputContentInfoCompat class: hands on to the served library.
package q0;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class h_2 {
    public final Impl a;

    public h_2(InputContentInfoCompat info) { a = new Impl(info); }

    public static final class Impl {
        private final InputContentInfoCompat info;

        Impl(InputContentInfoCompat info) { this.info = info; }

        public Uri a() { return info.getContentUri(); }
        public void b() { info.requestPermission(); }
        public Uri c() { return info.getLinkUri(); }
        public Object d() { return info.unwrap(); }
        public ClipDescription getDescription() { return info.getDescription(); }
    }
}
