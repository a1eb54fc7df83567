// Renamed kotlinx CancellableContinuation class: hands on to the served library.
package kotlinx.coroutines;

public interface g_2<T> {
    /** isActive */
    boolean a();

    void resumeWith(Object result);
}
