/*
 * Persists one JSONObject as a string under a single key in an SpHelper store built over the SDK
 * application. loadJson turns a missing or empty string into a new empty object and parses
 * anything else. saveJson writes the object's toString form back, replacing the previous value.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStorage {
    private final SpHelper storage;

    public JsonStorage() {
        storage = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[] {},new byte[]{}));
    }

    public JSONObject loadJson() {
        long currentTimeMillis = System.currentTimeMillis();
        String string = storage.getString(StringDecoder.decode(new byte[] {},new byte[]{}));
        JSONObject jsonObject = null;
        if (TextUtils.isEmpty(string)) {
            jsonObject = new JSONObject();
        } else {
            try {
                jsonObject = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881462L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return jsonObject;
    }

    public void saveJson(JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null argument throws NullPointerException at toString before anything is written.
        storage.putString(StringDecoder.decode(new byte[] {},new byte[]{}), jsonObject.toString());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881462L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }
}
