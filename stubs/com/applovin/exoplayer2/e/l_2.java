// Stand-in for a renamed library internal (AppLovin ExoPlayer): plain, called members only.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

/** Extractors factory. */
public interface l_2 {
    h_2[] createExtractors();

    h_2[] a_7(Uri uri, Map map);
}
