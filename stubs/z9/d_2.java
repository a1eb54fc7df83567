// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package z9;

import java.util.List;

import kotlin.Pair;

/** A div path: top-level id a, then (id, state) steps b. */
public final class d_2 {
    public final long a;
    public final List<Pair<String, String>> b;

    public d_2(long a, List<Pair<String, String>> b) { this.a = a; this.b = b; }

    /** The path as text, "a/id/state/...". */
    public String a() {
        StringBuilder text = new StringBuilder().append(a);
        for (Pair<String, String> step : b) text.append('/').append(step.getFirst()).append('/').append(step.getSecond());
        return text.toString();
    }
}
