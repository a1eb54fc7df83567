// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.g.f;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/** Orders div paths by top-level id, then step by step, a path before its descendants. */
public final class e_2 implements Comparator<Object> {
    public final int type;

    public e_2(int type) { this.type = type; }

    @Override
    public int compare(Object first, Object second) {
        z9.d_2 left = (z9.d_2) first;
        z9.d_2 right = (z9.d_2) second;
        int result = Long.compare(left.a, right.a);
        List<Pair<String, String>> a = left.b;
        List<Pair<String, String>> b = right.b;
        for (int i = 0; result == 0 && i < Math.min(a.size(), b.size()); i++) {
            result = a.get(i).getFirst().compareTo(b.get(i).getFirst());
            if (result == 0) result = a.get(i).getSecond().compareTo(b.get(i).getSecond());
        }
        return result != 0 ? result : Integer.compare(a.size(), b.size());
    }
}
