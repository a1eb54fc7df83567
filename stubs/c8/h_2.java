// Stand-in for a renamed library internal (library internals): plain, called members only.
package c8;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes a listener manifest as protobuf: each name as field 1. */
public final class h_2 {
    public void a(Object manifest, OutputStream out) throws IOException {
        for (String name : ((o8.b_2) manifest).listeners) {
            byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
            out.write(0x0A);
            for (int length = bytes.length; ; length >>>= 7) {
                if (length < 0x80) { out.write(length); break; }
                out.write((length & 0x7F) | 0x80);
            }
            out.write(bytes);
        }
    }
}
