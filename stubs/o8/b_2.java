// Stand-in for a renamed library internal (library internals): plain, called members only.
package o8;

import java.util.List;

/** A listener manifest: the listeners' names. */
public final class b_2 {
    public final List<String> listeners;

    public b_2(List<String> listeners) { this.listeners = listeners; }
}
