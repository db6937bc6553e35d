/*
 * Plugs JsonValues.readList into the JsonValueReader interface by passing the reader straight
 * through.
 */
package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readList() adapter.
 */
public final class ArrayValueReader implements JsonValues.JsonValueReader {
	public static final ArrayValueReader INSTANCE = new ArrayValueReader();
	
	/**
	 * Returns one shared object; the class has no fields, so callers never need their own copy.
	 */
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readList(reader);
	}
}
