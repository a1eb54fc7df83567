// Stand-in for a renamed library internal (Play asset packs internals): plain, called members only.
package com.google.android.play.core.assetpacks;

import android.content.Context;

/** Holds the context. */
public final class b2_2 {
    private final Context context;

    public b2_2(Context context) { this.context = context; }

    public Context a() { return context; }
}
