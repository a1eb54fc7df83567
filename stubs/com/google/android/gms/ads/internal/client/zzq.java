// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** An ad request's sizes. */
public final class zzq {
    public final f3.g_2[] sizes;

    public zzq(Context context, f3.g_2[] sizes) { this.sizes = sizes; }
}
