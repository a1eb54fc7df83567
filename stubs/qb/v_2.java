// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package qb;

import android.content.Context;
import android.widget.FrameLayout;

public class v_2 extends FrameLayout {
    public v_2(Context context) { super(context); }
}
