// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

/** A div item with an optional id. */
public class a0_2 {
    private final String id;

    public a0_2(String id) { this.id = id; }

    public String getId() { return id; }
}
