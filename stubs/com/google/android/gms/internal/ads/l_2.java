// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/** Looks up an extension's extractor constructor. */
public class l_2 {
    private final String className;

    public l_2(String className) { this.className = className; }

    public Constructor<?> zza() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor();
    }
}
