package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueE() adapter.
 */
public final class JsonValueReaderE implements JsonValues.JsonValueReader {
	public static final JsonValueReaderE INSTANCE = new JsonValueReaderE();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readValueE(reader);
	}
}
