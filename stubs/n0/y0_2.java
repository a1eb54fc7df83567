// Renamed androidx WindowInsetsCompat class: hands on to the served library.
package n0;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

public final class y0_2 {
    public final WindowInsetsCompat compat;
    public final Impl a;

    public y0_2(WindowInsetsCompat compat) { this.compat = compat; this.a = new Impl(); }

    /** getInsets */
    public e0.g_2 a(int typeMask) { return new e0.g_2(compat.getInsets(typeMask)); }

    public final class Impl {
        /** getInsetsIgnoringVisibility */
        public e0.g_2 g(int typeMask) { return new e0.g_2(compat.getInsetsIgnoringVisibility(typeMask)); }
        /** getDisplayCutout */
        public DisplayCutoutCompat e() { return compat.getDisplayCutout(); }
    }
}
