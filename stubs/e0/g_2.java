// Renamed androidx Insets class: hands on to the served library.
package e0;

import androidx.core.graphics.Insets;

public final class g_2 {
    public static final g_2 e = new g_2(Insets.NONE);
    public final Insets insets;
    /** bottom */
    public final int d;

    public g_2(Insets insets) { this.insets = insets; this.d = insets.bottom; }

    @Override public boolean equals(Object o) { return o instanceof g_2 && insets.equals(((g_2) o).insets); }
    @Override public int hashCode() { return insets.hashCode(); }
}
