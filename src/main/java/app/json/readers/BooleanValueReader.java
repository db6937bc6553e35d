/*
 * Reads one JSON boolean through JsonValues.readBoolean and returns it boxed; the stateless
 * INSTANCE is shared by all callers.
 */
package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readBoolean() adapter.
 */
public final class BooleanValueReader implements JsonValues.JsonValueReader {
	public static final BooleanValueReader INSTANCE = new BooleanValueReader();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readBoolean(reader);
	}
}
