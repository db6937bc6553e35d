/*
 * Plugs JsonValues.readInt into the JsonValueReader interface by passing the reader straight
 * through.
 */
package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readInt() adapter.
 */
public final class IntValueReader implements JsonValues.JsonValueReader {
	public static final IntValueReader INSTANCE = new IntValueReader();
	
	/**
	 * Returns the same INSTANCE as the public field; the class holds no state.
	 */
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readInt(reader);
	}
}
