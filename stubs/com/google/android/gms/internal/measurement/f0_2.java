// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

/** Fallback for commands no handler lists. */
public final class f0_2 extends v_2 {}
