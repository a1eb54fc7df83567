// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

/** A command name. */
public final class h0 {
    private final String name;

    public h0(String name) { this.name = name; }

    public Object zzb() { return name; }
}
