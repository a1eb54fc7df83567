// Stand-in for a renamed library internal (library internals): plain, called members only.
package x6;

public interface d0_2 {
    void a(Object client);
}
