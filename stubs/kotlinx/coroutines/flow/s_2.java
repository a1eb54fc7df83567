// Renamed kotlinx MutableStateFlow class: hands on to the served library.
package kotlinx.coroutines.flow;

public final class s_2<T> {
    public final MutableStateFlow<T> flow;

    public s_2(T value) { flow = StateFlowKt.MutableStateFlow(value); }
}
