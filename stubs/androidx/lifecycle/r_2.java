// Renamed androidx ViewGroup children class: hands on to the served library.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public static List<View> h(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
        return children;
    }
}
