// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** Evaluates the commands it lists. */
public class v_2 {
    public final ArrayList<h0> a = new ArrayList<>();

    public v_2(String... names) {
        for (String name : names) a.add(new h0(name));
    }

    public o_2 a(String name, b4_2 scope, List<?> args) {
        return new o_2(getClass().getSimpleName() + ":" + name + args.size());
    }
}
