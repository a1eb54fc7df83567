// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

public interface n12 {
    e3_2 e(b22 serialization) throws java.security.GeneralSecurityException;
}
