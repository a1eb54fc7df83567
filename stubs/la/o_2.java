// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package la;

import android.content.Context;
import android.view.View;

public class o_2 extends View {
    public o_2(Context context) { super(context); }
}
