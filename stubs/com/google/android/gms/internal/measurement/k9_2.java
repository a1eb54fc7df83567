// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

/** No branch matched. */
public final class k9_2 extends RuntimeException {}
