// Renamed Timber facade class: hands on to the served library.
package pf;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 c = new a_2(null);
    private final String tag;

    private a_2(String tag) { this.tag = tag; }

    /** tag */
    public static a_2 e(String tag) { return new a_2(tag); }

    private Timber.Tree tree() { return tag == null ? Timber.Forest : Timber.tag(tag); }

    /** d */
    public void a(String message, Object... args) { tree().d(message, args); }
    /** w */
    public void l(String message, Object... args) { tree().w(message, args); }
}
