/*
 * Plugs JsonValues.readString into the JsonValueReader interface by passing the reader straight
 * through.
 */
package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readString() adapter.
 */
public final class StringValueReader implements JsonValues.JsonValueReader {
	public static final StringValueReader INSTANCE = new StringValueReader();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Hands back readString's result unchanged as an Object, adding no checks of its own.
		return JsonValues.readString(reader);
	}
}
