/*
 * Adds a token and an HMAC signature to an outgoing JSON object. The token comes from AdService
 * once, is encrypted with StringCipher and cached for the process. The signature is uppercase hex
 * HMAC over a string built from fields of the object, keyed by AdService's secret value. Both
 * entries are put together or not at all.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureHelper {

    private static final String TOKEN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SIGN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String HMAC_ALGORITHM = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHARSET = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * volatile so that a token written under the lock in getToken is visible to threads that read
     * it without locking.
     */
    private static volatile String cachedToken;

    public static void addSignature(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        String token = getToken();
        String computeSignature = computeSignature(jSONObject);
        // If either the token or the signature is empty or null, the object is left unchanged, so
        // a token is never added without a matching signature.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(computeSignature)) {
            try {
                jSONObject.put(TOKEN_KEY, token);
                jSONObject.put(SIGN_KEY, computeSignature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String computeSignature(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        String secret = getSecret();
        // With no secret there is no HMAC key, so the result is null and addSignature adds
        // nothing.
        if (TextUtils.isEmpty(secret)) {
            long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        String buildSignBase = buildSignBase(jSONObject);
        String str = null;
        // Any failure inside hmacHex, such as an unknown algorithm or charset name, is printed and
        // leaves the result null.
        try {
            str = hmacHex(secret, buildSignBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    private static String getToken() {
        long startTime = System.currentTimeMillis();
        // Only a null cache triggers a fetch. An empty fetched token, or an encryption that
        // throws, leaves the cache null, so the next call asks AdService again.
        if (cachedToken == null) {
            synchronized (SignatureHelper.class) {
                String fetchToken = fetchToken();
                // Cache the encrypted token; stays unset if encryption fails
                try {
                    cachedToken = !TextUtils.isEmpty(fetchToken) ? StringCipher.encryptToBase64(fetchToken) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String token = cachedToken;
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    private static String fetchToken() {
        long startTime = System.currentTimeMillis();
        String token = ComponentRegistry.getComponent(AdService.class).requestToken();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    private static String getSecret() {
        long startTime = System.currentTimeMillis();
        String secretValue = ComponentRegistry.getComponent(AdService.class).getSecretValue();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return secretValue;
    }

    private static String buildSignBase(JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        // optString returns "" for a missing key, so the fallback below runs when this field is
        // absent or empty and the second key exists.
        String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(optString) && jSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fallback value is decrypted from Base64 first. If decryption throws, the
            // still-encrypted text is used in the base string as it is.
            try {
                optString = StringCipher.decryptFromBase64(optString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // optString and optLong yield "" and 0 for missing keys, so a base string is always built,
        // even from an object lacking these fields.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + optString + StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    private static String hmacHex(String str, String str2) throws Exception {
        long startTime = System.currentTimeMillis();
        // The secret's bytes in CHARSET form the key, and the same charset encodes the message
        // below.
        SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(CHARSET), HMAC_ALGORITHM);
        Mac instance = Mac.getInstance(HMAC_ALGORITHM);
        instance.init(secretKeySpec);
        byte[] doFinal = instance.doFinal(str2.getBytes(CHARSET));
        StringBuilder stringBuilder = new StringBuilder();
        int length = doFinal.length;
        int i = 0;
        // Two zero-padded hex digits per byte
        while (i < length) {
            // OR-ing 256 forces a three-digit hex string, and substring(1, 3) keeps the last two.
            // For example, byte 0x0A gives 0x10A, then "10a", then "0a"; byte -1 gives 511, then
            // "1ff", then "ff".
            stringBuilder.append(Integer.toHexString(doFinal[i] & 255 | 256).substring(1, 3));
            i++;
        }
        // Uppercasing turns, for example, "0a" into "0A", so the signature is always uppercase
        // hex.
        String result = stringBuilder.toString().toUpperCase();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1712042881581L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
