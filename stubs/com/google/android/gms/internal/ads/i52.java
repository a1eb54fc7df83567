// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** Key template: type URL, format bytes and output prefix. */
public final class i52 {
    private final String typeUrl;
    private final byte[] value;
    private final String outputPrefix;

    public i52(String typeUrl, byte[] value, String outputPrefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
    }

    public String D() { return typeUrl; }
    public byte[] C() { return value; }
    public String B() { return outputPrefix; }
}
