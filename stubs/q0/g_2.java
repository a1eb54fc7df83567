// Renamed androidx OnCommitContentListener class: hands on to the served library.
package q0;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface g_2 extends InputConnectionCompat.OnCommitContentListener {
    boolean d(h_2 info, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) { return d(new h_2(info), flags, opts); }
}
