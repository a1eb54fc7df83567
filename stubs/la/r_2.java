// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package la;

import android.content.Context;
import android.widget.FrameLayout;

/** A state layout with its div path. */
public class r_2 extends FrameLayout {
    private z9.d_2 path;

    public r_2(Context context) { super(context); }

    public z9.d_2 getPath() { return path; }

    public void setPath(z9.d_2 path) { this.path = path; }
}
