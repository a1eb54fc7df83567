// Stand-in for a renamed library internal (DivKit-like div model): plain, called members only.
package vb;

public final class t0_2 {
    public static final com.applovin.exoplayer2.d.w_2 e_4 = new com.applovin.exoplayer2.d.w_2();
}
