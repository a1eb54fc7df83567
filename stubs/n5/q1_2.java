// Stand-in for a renamed library internal (library internals): plain, called members only.
package n5;

public interface q1_2 {
    Object zza_2();
}
