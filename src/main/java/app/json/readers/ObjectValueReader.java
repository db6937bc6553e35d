package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readMap() adapter.
 */
public final class ObjectValueReader implements JsonValues.JsonValueReader {
	public static final ObjectValueReader INSTANCE = new ObjectValueReader();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Hands the reader to JsonValues.readMap unchanged; its result and unchecked exceptions
		// pass straight through.
		return JsonValues.readMap(reader);
	}
}
