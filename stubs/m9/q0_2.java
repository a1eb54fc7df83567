// Stand-in for a renamed library internal (library internals): plain, called members only.
package m9;

public final class q0_2 {
    public interface a_2 {
        void b(boolean flag);
    }
}
