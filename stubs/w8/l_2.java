// Stand-in for a renamed library internal (library internals): plain, called members only.
package w8;

public interface l_2 {
    Object g();
}
