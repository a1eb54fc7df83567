// Renamed kotlinx ReadonlyStateFlow class: hands on to the served library.
package kotlinx.coroutines.flow;

public final class l_2<T> {
    public final StateFlow<T> flow;

    public l_2(s_2<T> state) { flow = FlowKt.asStateFlow(state.flow); }
}
