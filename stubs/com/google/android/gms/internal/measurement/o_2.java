// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

/** An evaluated value. */
public class o_2 {
    public final Object value;

    public o_2(Object value) { this.value = value; }
}
