// Stand-in for a renamed library internal (Google measurement internals): plain, called members only.
package com.google.android.gms.internal.measurement;

public final class b1_2 {}
