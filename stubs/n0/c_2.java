// Renamed androidx ContentInfoCompat builders class: hands on to the served library.
package n0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    public interface b_2 {
        /** setLinkUri */
        void b(Uri uri);
        /** setExtras */
        void a(Bundle extras);
        ContentInfoCompat build();
    }

    public static class c_3 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public c_3(ClipData clip, int source) { builder = new ContentInfoCompat.Builder(clip, source); }

        @Override public void b(Uri uri) { builder.setLinkUri(uri); }
        @Override public void a(Bundle extras) { builder.setExtras(extras); }
        @Override public ContentInfoCompat build() { return builder.build(); }
    }

    /** The API 31 form; the served builder picks the platform class itself. */
    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) { super(clip, source); }
    }
}
