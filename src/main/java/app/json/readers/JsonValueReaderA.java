package app.json.readers;

import android.util.JsonReader;

/**
 * JsonValues.readValueA() adapter.
 */
public final class JsonValueReaderA implements JsonValues.JsonValueReader {
	/**
	 * The one shared instance; the class has no instance fields, so nothing is kept between reads.
	 */
	public static final JsonValueReaderA INSTANCE = new JsonValueReaderA();
	
	public static JsonValues.JsonValueReader getInstance() {
		return INSTANCE;
	}
	
	@Override
	public Object read(JsonReader reader) {
		return JsonValues.readValueA(reader);
	}
}
