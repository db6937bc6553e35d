/*
 * Plugs JsonValues.readDouble into the JsonValueReader interface by passing the reader straight
 * through.
 */
package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readDouble() adapter.
 */
public final class DoubleValueReader implements JsonValues.JsonValueReader {
	public static final DoubleValueReader INSTANCE = new DoubleValueReader();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Whatever readDouble returns is handed back as an Object, so callers must cast it.
		return JsonValues.readDouble(reader);
	}
}
