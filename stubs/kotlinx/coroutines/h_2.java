// Renamed kotlinx CancellableContinuation class: hands on to the served library.
package kotlinx.coroutines;

public final class h_2<T> implements g_2<T> {
    private final CancellableContinuation<T> continuation;

    public h_2(CancellableContinuation<T> continuation) { this.continuation = continuation; }

    @Override public boolean a() { return continuation.isActive(); }

    @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
}
