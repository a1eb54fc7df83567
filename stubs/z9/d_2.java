// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package z9;

import java.util.List;

import ud.f_2;

/** A div path: top-level id a, then (id, state) steps b. */
public final class d_2 {
    public final long a;
    public final List<f_2<String, String>> b;

    public d_2(long a, List<f_2<String, String>> b) { this.a = a; this.b = b; }

    /** The path as text, "a/id/state/...". */
    public String a() {
        StringBuilder text = new StringBuilder().append(a);
        for (f_2<String, String> step : b) text.append('/').append(step.c).append('/').append(step.d);
        return text.toString();
    }
}
