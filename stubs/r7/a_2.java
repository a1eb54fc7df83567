// Stand-in for a renamed library internal (library internals): plain, called members only.
package r7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads a JSON value: objects as maps, arrays as lists. */
public final class a_2 {
    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }

    public static Object d(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) object.put(reader.nextName(), d(reader));
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) array.add(d(reader));
                reader.endArray();
                return array;
            case NUMBER: return reader.nextDouble();
            case BOOLEAN: return reader.nextBoolean();
            case NULL: reader.nextNull(); return null;
            default: return reader.nextString();
        }
    }
}
