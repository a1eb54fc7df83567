// Renamed androidx OnApplyWindowInsetsListener class: hands on to the served library.
package n0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface s_2 extends OnApplyWindowInsetsListener {
    y0_2 c(View view, y0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) { return c(view, new y0_2(insets)).compat; }
}
