package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueF() adapter.
 */
public final class JsonValueReaderF implements JsonValues.JsonValueReader {
	public static final JsonValueReaderF INSTANCE = new JsonValueReaderF();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		// Hands the reader to JsonValues.readValueF unchanged; its result and unchecked exceptions
		// pass straight through.
		return JsonValues.readValueF(reader);
	}
}
