package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStatusChecker extends ChainableHandler {

    // A payload that is not a JSON object stops here: no later handler can read it.
    @Override
    public boolean tryHandle(Context context, String str) {
        try {
            new JSONObject(str);
            return false;
        } catch (JSONException | NullPointerException e) {
            return true;
        }
    }
}
