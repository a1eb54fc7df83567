// Stand-in for a renamed library internal (Google ads internals): plain, called members only.
package com.google.android.gms.internal.ads;

/** The key format message; parsing walks its protobuf fields. */
public final class d62 {
    /**
     * This stub only checks wire structure, ignores the registry and returns an empty message,
     * while the real parser also reads each field's value.
     */
    public static d62 z(byte[] data, g82 registry) throws g92 {
        int i = 0;
        while (i < data.length) {
            int wireType = data[i] & 7;
            i = skipVarint(data, i);
            if (wireType == 0) i = skipVarint(data, i);
            else if (wireType == 1) i += 8;
            else if (wireType == 5) i += 4;
            else if (wireType == 2) { int start = i; i = skipVarint(data, i); i += readLength(data, start); }
            else throw new g92("Protocol message contained an invalid wire type.");
            if (i > data.length) throw new g92("While parsing a protocol message, the input ended unexpectedly.");
        }
        return new d62();
    }

    private static int skipVarint(byte[] data, int i) throws g92 {
        while (i < data.length && (data[i] & 0x80) != 0) i++;
        if (i >= data.length) throw new g92("While parsing a protocol message, the input ended unexpectedly.");
        return i + 1;
    }

    private static int readLength(byte[] data, int i) {
        int value = 0;
        for (int shift = 0; ; shift += 7, i++) {
            value |= (data[i] & 0x7f) << shift;
            if ((data[i] & 0x80) == 0) return value;
        }
    }
}
