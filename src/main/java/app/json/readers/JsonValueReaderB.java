package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueB() adapter.
 */
public final class JsonValueReaderB implements JsonValues.JsonValueReader {
	public static final JsonValueReaderB INSTANCE = new JsonValueReaderB();
	
	/**
	 * Always returns the same INSTANCE; callers may compare readers by identity.
	 */
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readValueB(reader);
	}
}
