// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Receives a source and target pair. */
public class s60 {
    public rg1 source;
    public ug1 target;

    public void Q0(rg1 source, ug1 target) { this.source = source; this.target = target; }
}
