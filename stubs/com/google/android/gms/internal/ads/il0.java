// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

public final class il0 {
    public int started;

    /** start */
    public void f() { started++; }
}
