package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readLong() adapter.
 */
public final class LongValueReader implements JsonValues.JsonValueReader {
	public static final LongValueReader INSTANCE = new LongValueReader();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Hands the reader to JsonValues.readLong unchanged; its result and unchecked exceptions
		// pass straight through.
		return JsonValues.readLong(reader);
	}
}
