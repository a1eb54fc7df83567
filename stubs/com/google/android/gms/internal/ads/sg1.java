// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** A requested ad size; c marks the fluid size. */
public final class sg1 {
    public final int a;
    public final int b;
    public final boolean c;

    public sg1(int a, int b, boolean c) { this.a = a; this.b = b; this.c = c; }
}
