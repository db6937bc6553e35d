package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueG() adapter.
 */
public final class JsonValueReaderG implements JsonValues.JsonValueReader {
	/**
	 * The one shared instance; with no instance fields, every caller can reuse it.
	 */
	public static final JsonValueReaderG INSTANCE = new JsonValueReaderG();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readValueG(reader);
	}
}
