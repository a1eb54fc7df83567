// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package la;

import android.content.Context;
import android.widget.FrameLayout;

public class t_2 extends FrameLayout {
    public t_2(Context context) { super(context); }
}
