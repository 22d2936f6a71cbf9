/*
 * JSONArray subclass whose add appends like put but returns this JsonArray, so calls chain, e.g.
 * new JsonArray().add(1).add("a").
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

public class JsonArray extends JSONArray {

    public JsonArray() {
    }

    public JsonArray(Collection<?> values) {
        super(values);
    }

    public JsonArray(Object array) throws JSONException {
        super(array);
    }

    public JsonArray add(Object value) {
        put(value);
        return this;
    }
}
