/*
 * JSONObject with chainable put methods for int and nested ParamObject values; each returns this,
 * so calls can be strung together.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamObject extends JSONObject {

    public ParamObject putInt(String key, int value) throws JSONException {
        put(key, value);
        return this;
    }

    public ParamObject putObject(String key, ParamObject value) throws JSONException {
        put(key, value);
        return this;
    }
}
