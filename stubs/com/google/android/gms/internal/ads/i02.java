// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Maps a key template's output prefix to a parameters variant. */
public final class i02 {
    public static final p12 a = new p12();

    public static g02 a(String outputPrefix) throws g92 {
        switch (outputPrefix) {
            case "TINK": return g02.TINK;
            case "CRUNCHY": case "LEGACY": return g02.CRUNCHY;
            case "RAW": return g02.NO_PREFIX;
            default: throw new g92("Unable to parse OutputPrefixType: " + outputPrefix);
        }
    }
}
