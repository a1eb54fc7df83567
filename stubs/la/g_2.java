// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package la;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) { super(context); }
}
