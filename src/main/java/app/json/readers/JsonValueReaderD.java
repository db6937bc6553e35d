package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueD() adapter.
 */
public final class JsonValueReaderD implements JsonValues.JsonValueReader {
	/**
	 * A single shared object serves every caller, since this class holds no per-read state.
	 */
	public static final JsonValueReaderD INSTANCE = new JsonValueReaderD();
	
	/**
	 * Always returns the same INSTANCE; there is no lazy creation or per-call allocation.
	 */
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readValueD(reader);
	}
}
