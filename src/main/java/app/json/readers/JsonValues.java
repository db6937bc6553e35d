/*
 * Reads JSON values from an android.util.JsonReader into plain Java objects. Each public read
 * method wraps one reader call in unchecked. readMap and readList recurse through readAny to build
 * nested LinkedHashMaps and ArrayLists holding Strings, Doubles, Booleans and nulls. Each call
 * consumes exactly one value, so the reader must be positioned at that value's start.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Inside objects and arrays, numbers are read as Double. IOException is rethrown as IllegalStateException.
public final class JsonValues {

    /**
     * This is the form the *ValueReader adapters implement; it declares no checked exception, so
     * implementations rely on unchecked.
     */
    public interface JsonValueReader {
        Object read(JsonReader reader);
    }

    private interface IoRead {
        Object read(JsonReader reader) throws IOException;
    }

    public static Object readString(JsonReader reader) {
        return unchecked(reader, JsonReader::nextString);
    }

    /**
     * A top-level number keeps the requested type, so readInt gives an Integer, while the same 3
     * inside an array comes back as 3.0.
     */
    public static Object readInt(JsonReader reader) {
        return unchecked(reader, JsonReader::nextInt);
    }

    public static Object readLong(JsonReader reader) {
        return unchecked(reader, JsonReader::nextLong);
    }

    public static Object readDouble(JsonReader reader) {
        return unchecked(reader, JsonReader::nextDouble);
    }

    public static Object readBoolean(JsonReader reader) {
        return unchecked(reader, JsonReader::nextBoolean);
    }

    public static Object readMap(JsonReader reader) {
        return unchecked(reader, JsonValues::readObject);
    }

    public static Object readList(JsonReader reader) {
        return unchecked(reader, JsonValues::readArray);
    }

    private static Object unchecked(JsonReader reader, IoRead read) {
        try {
            return read.read(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // LinkedHashMap keeps keys in document order, and a repeated key keeps its first
            // position but takes the later value.
            map.put(reader.nextName(), readAny(reader));
        }
        reader.endObject();
        return map;
    }

    private static List<Object> readArray(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readAny(reader));
        }
        reader.endArray();
        return list;
    }

    private static Object readAny(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                return readArray(reader);
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            // JSON null becomes a null entry, so maps and lists can hold nulls.
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
