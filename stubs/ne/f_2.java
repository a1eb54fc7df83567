// Renamed Kotlin KProperty class: hands on to the served library.
package ne;

@SuppressWarnings("rawtypes")
public interface f_2<V> extends kotlin.reflect.KProperty {}
