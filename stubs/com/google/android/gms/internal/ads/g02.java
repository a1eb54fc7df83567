// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Output prefix variant. */
public enum g02 { TINK, CRUNCHY, NO_PREFIX }
