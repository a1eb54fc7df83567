// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Ads logging. */
public final class t20 {
    public static void b(String message) { Log.d("Ads", message); }
    public static void e(String message, Throwable error) { Log.e("Ads", message, error); }
    public static void f(String message) { Log.w("Ads", message); }
}
