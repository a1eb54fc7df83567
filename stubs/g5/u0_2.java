// Stand-in for a renamed library internal (library internals): plain, called members only.
package g5;

public interface u0_2 {
    Object a_7(Object from);
}
