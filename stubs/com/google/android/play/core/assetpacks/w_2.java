// Stand-in for a renamed library internal (Play asset packs internals): plain, called members only.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class w_2 {
    public final Context context;
    public final m1_2 value;

    public w_2(Context context, m1_2 value) { this.context = context; this.value = value; }
}
