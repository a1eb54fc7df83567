// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.e.h;

/** The extractor of this format. */
public final class c_2 implements com.applovin.exoplayer2.e.h_2 {
    public static com.applovin.exoplayer2.e.h_2[] b() { return new com.applovin.exoplayer2.e.h_2[] {new c_2()}; }
}
