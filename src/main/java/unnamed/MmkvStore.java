/*
 * Stores, removes and reads string values in one MMKV instance fetched by a fixed id on every
 * call. The entry name comes from a field of the JSON parameter object, with a decoded prefix put
 * in front of it. All three methods must use the same prefix to reach the same entry. Reads also
 * consult the app's ad preferences under that same prefixed name.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvStore {

    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static boolean saveToStore(JSONObject params) {
        // optString gives an empty string when the field is absent, so a missing name still writes
        // an entry under the bare prefix.
        String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);

        // With no MMKV instance nothing is written and false is returned; otherwise the result of
        // MMKV's encode is passed straight back.
        if (mmkv != null) {
            return mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }

    public static void  removeFromStore(JSONObject params){
        String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        if(mmkv != null){
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{})+key);
        }
    }

    public static String loadFromStore(JSONObject params) {
        String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty default is used when the parameter object does not supply one.
        String defaultValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        String value = "";
        if (mmkv != null) {
            value = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // Nothing beyond the default in MMKV: fall back to the preferences store.
        if (defaultValue.equals(value)) {
            // A stored value equal to the default looks the same as a missing one, so it also goes
            // to preferences; e.g. default "0" with "0" in MMKV returns whatever preferences hold,
            // or "0".
            return PrefsHelper.getAdPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return value;

    }
}
