// Renamed kotlinx MutableStateFlow factory class: hands on to the served library.
package com.google.android.gms.internal.ads;

import kotlinx.coroutines.flow.s_2;

public final class ei {
    public static <T> s_2<T> b(T value) { return new s_2<>(value); }
}
