// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    /** The factory's extractors, whatever the uri. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) { return factory.createExtractors(); }
}
