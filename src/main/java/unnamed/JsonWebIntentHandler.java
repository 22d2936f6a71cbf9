/*
 * Turns a JSON string into a launch of YGSdkWebActivity. tryHandle parses the text, compares a
 * decoded action field with a decoded expected value and requires a nested data object. It then
 * copies that object's fields into Intent extras. Every JSON key and extra name comes from
 * StringDecoder.decode, and AdBridge adds the data object and one more string extra before the
 * activity starts. A true return tells the caller that the payload was handled; false means it was
 * not.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class JsonWebIntentHandler extends ChainableHandler {

    // Parses the JSON payload and, when it matches, opens the SDK web activity with its values as extras.
    @Override
    public boolean tryHandle(Context context, String dataString) {
        // The start time feeds only the elapsed-time check in the finally block, which runs on
        // every exit path, including early returns and exceptions.
        long startTime = System.currentTimeMillis();
        try {
            // Text that is not a JSON object throws here, and the catch turns that into false.
            JSONObject dataJson = new JSONObject(dataString);
            String action = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject data = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty action, a different action, or a data field that is absent or not
            // an object each returns false before any Intent is built.
            if (TextUtils.isEmpty(action) || !action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || data == null) {
                return false;
            }
            // optInt yields 0 when the key is missing or not numeric, so this extra is always set.
            int adid = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adid);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The url value is read once and reused at 31, 54 and 58, so those three extras carry
            // the same string.
            String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // Missing boolean keys here and at 39, 48 and 49 become true, while the others become
            // false; missing string keys become empty strings.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            String firstDeferredExtra = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String secondDeferredExtra = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstDeferredExtra);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondDeferredExtra);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This read has no explicit default, so a missing key gives false.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The AdBridge calls run after the explicit extras, so if they write a key that is
            // already set, their value replaces it.
            AdBridge.putJsonExtra(intent, data);
            AdBridge.putStringExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent.setClass(context, YGSdkWebActivity.class);
            // If startActivity throws, for example because no activity matches, the catch below
            // returns false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // A failure is only printed, and the caller sees nothing but the false return.
            e.printStackTrace();
            return false;
        } finally {
            long end = System.currentTimeMillis();

            // The elapsed milliseconds are printed with a decoded suffix only above this fixed
            // threshold, and the check leaves the returned value unchanged.
            if (end - startTime > 1712042881364L) {

                System.out.println(end - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
    }
}
