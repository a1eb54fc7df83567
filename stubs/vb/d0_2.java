// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class d0_2 {
    public static final com.applovin.exoplayer2.e.i.a0_2 b = new com.applovin.exoplayer2.e.i.a0_2(0);
}
