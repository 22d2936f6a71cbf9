/*
 * Routes a JSON payload through optional configuration and then a chain of handlers.
 * dispatchPayload first reads a nested config object that can set the channel, store a pending
 * extra and start an activity class taken from SdkFacade's config. It then offers the raw payload
 * to up to two static handler methods that are looked up once by reflection when the class loads,
 * and falls back to AdFilterChain when neither of them returns true. The remaining static helpers
 * copy JSON strings into Intent extras, or wrap an inner JSON string together with a parsed params
 * object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdBridge {
    /**
     * Both handlers are static methods taking (Context, String), resolved once in the static
     * initializer; each stays null if its class or method lookup fails, and dispatchPayload then
     * skips it.
     */
    private static Method primaryHandler;
    private static Method secondaryHandler;

    static {
        // Each lookup has its own try block, so a failure to resolve the first handler does not
        // stop the second from being resolved.
        try {
            Class<?> primarySpiClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            primaryHandler = primarySpiClass.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.class, String.class
            );
        } catch (Exception ignored) {}
        try {
            Class<?> secondarySpiClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            secondaryHandler = secondarySpiClass.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.class, String.class
            );
        } catch (Exception ignored) {}
    }

    public static void dispatchPayload(Context context, String payload) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Any parse or lookup exception in this block is swallowed, so a malformed payload
            // still goes on to the handler chain below.
            JSONObject json = new JSONObject(payload);
            JSONObject configObj = json.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (configObj != null) {
                String channel = configObj.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // optString yields an empty string for a missing key, so the channel is only
                // overwritten when the config actually carries a value.
                if (!TextUtils.isEmpty(channel)) {
                    SdkFacade.setChannel(channel);
                }
                String pendingExtra = configObj.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // Unlike the channel, the pending extra is passed on even when it is empty,
                // replacing whatever was set before.
                AdStatsReporter2.setPendingExtra(pendingExtra);
                // With a default of false, the activity is launched only when the key is present
                // and explicitly true.
                boolean shouldLaunch = configObj.optBoolean(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                );
                if (shouldLaunch) {
                    // Nothing is launched unless both the config and the activity class returned
                    // by initThirdPartyLibs are non-null.
                    if (SdkFacade.getConfig() == null || SdkFacade.getConfig().initThirdPartyLibs() == null) {}
                    else {
                        Intent intent = new Intent(context, SdkFacade.getConfig().initThirdPartyLibs());
                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                        // from a context that is not an Activity, and the context here can be any
                        // Context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        }catch (Exception exception) {

        }

        // A handler counts as having handled the payload only if it returns Boolean true; a null
        // result, a non-Boolean result or an exception all leave handled false, so the next step
        // runs.
        boolean handled = false;
        try {
            if (primaryHandler != null) {
                Object ret = primaryHandler.invoke(null, context, payload);
                handled = (ret instanceof Boolean) ? (Boolean) ret : false;
            }
        } catch (Exception e) { }
        if (!handled) {
            try {
                if (secondaryHandler != null) {
                    Object ret = secondaryHandler.invoke(null, context, payload);
                    handled = (ret instanceof Boolean) ? (Boolean) ret : false;
                }
            } catch (Exception e) { }
        }
        if (!handled) {
            // The return value of isAllowed is ignored; the call is made only for its effects.
            AdFilterChain.isAllowed(context, payload);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when intent is null or mainJson is empty; the second extra is added only when
     * paramsJson is non-empty.
     */
    public static void putStringExtras(Intent intent, String mainJson, String paramsJson) {
        long currentTimeMillis = System.currentTimeMillis();
        if (intent == null || TextUtils.isEmpty(mainJson)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881364L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mainJson);
        if (!TextUtils.isEmpty(paramsJson)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsJson);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies a single string field of jsonObject into the intent; a missing field is stored as an
     * empty string because optString is used.
     */
    public static void putJsonExtra(Intent intent, JSONObject jsonObject) {
        long currentTimeMillis = System.currentTimeMillis();
        if (intent != null && jsonObject != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If paramsJson is not valid JSON, the JSONException is caught after the inner string has
     * already been put, so the result holds only that first key; for example "x" with "{}" gives
     * an object with two keys.
     */
    public static String buildWrappedJson(String innerJson, String paramsJson) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), innerJson);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(paramsJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881364L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
