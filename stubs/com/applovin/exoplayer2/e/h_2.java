// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.e;

/** A media extractor. */
public interface h_2 {}
