// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.e.e;

public final class h_2 {
    public static String a(String text, int value) { return text + value; }
}
