// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** An ad request's sizes. */
public final class zzq {
    public final com.google.android.gms.ads.AdSize[] sizes;

    public zzq(Context context, com.google.android.gms.ads.AdSize[] sizes) { this.sizes = sizes; }
}
