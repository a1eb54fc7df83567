// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.d;

public final class w_2 {}
