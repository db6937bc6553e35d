/*
 * Checks that each JSON value reader returns the Java value of its kind and throws when the next
 * token is of another kind. Every case goes through read, which wraps the text in brackets and
 * steps into the array so that the reader hands over a token that is already in place.
 */
package app.json.readers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValuesTest {

    // Reads one array element, as a parse helper handing the reader to an element reader would.
    private static Object read(JsonValues.JsonValueReader valueReader, String json) throws Exception {
        // The brackets let a bare scalar such as 42 stand as an array element. The closing bracket
        // is never consumed, because only one value is read.
        JsonReader reader = new JsonReader(new StringReader("[" + json + "]"));
        reader.beginArray();
        return valueReader.read(reader);
    }

    @Test
    public void eachReaderReadsItsKindAndFailsOnAnother() throws Exception {
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("n", 1.5);
        object.put("list", Arrays.asList("a", true, null));
        assertEquals("hi", read(StringValueReader.getInstance(), "\"hi\""));
        // Expected values are boxed by type: 42 must come back as an Integer and 1L << 40 =
        // 1099511627776 as a Long, so a reader that returns the wrong box fails equals.
        assertEquals(42, read(IntValueReader.getInstance(), "42"));
        assertEquals(1L << 40, read(LongValueReader.getInstance(), "1099511627776"));
        assertEquals(2.5, read(DoubleValueReader.getInstance(), "2.5"));
        assertEquals(true, read(BooleanValueReader.getInstance(), "true"));
        // Object members come back as Doubles (1.5), and a JSON null inside a list stays null. Map
        // equality ignores key order, so the LinkedHashMap only fixes the order in which the
        // expected map is built.
        assertEquals(object, read(ObjectValueReader.getInstance(), "{\"n\":1.5,\"list\":[\"a\",true,null]}"));
        // The integer 2 inside a nested object reads as 2.0, so nested numbers are Doubles too.
        assertEquals(Arrays.asList(Collections.singletonMap("k", 2.0)), read(ArrayValueReader.getInstance(), "[{\"k\":2}]"));

        assertThrows(IllegalStateException.class, () -> read(StringValueReader.getInstance(), "{}"));
        // Mismatches on the number readers surface as NumberFormatException (a fraction for int, a
        // string for long); the other readers throw IllegalStateException.
        assertThrows(NumberFormatException.class, () -> read(IntValueReader.getInstance(), "1.5"));
        assertThrows(NumberFormatException.class, () -> read(LongValueReader.getInstance(), "\"x\""));
        assertThrows(IllegalStateException.class, () -> read(DoubleValueReader.getInstance(), "true"));
        assertThrows(IllegalStateException.class, () -> read(BooleanValueReader.getInstance(), "\"true\""));
        assertThrows(IllegalStateException.class, () -> read(ObjectValueReader.getInstance(), "[]"));
        assertThrows(IllegalStateException.class, () -> read(ArrayValueReader.getInstance(), "{}"));
    }
}
