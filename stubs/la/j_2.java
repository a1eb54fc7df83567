// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package la;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public j_2(Context context) { super(context); }
}
