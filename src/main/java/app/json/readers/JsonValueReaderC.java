package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueC() adapter.
 */
public final class JsonValueReaderC implements JsonValues.JsonValueReader {
	public static final JsonValueReaderC INSTANCE = new JsonValueReaderC();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Hands the reader to JsonValues.readValueC unchanged; its result and unchecked exceptions
		// pass straight through.
		return JsonValues.readValueC(reader);
	}
}
