/*
 * Encrypts and decrypts strings with javax.crypto, where the caller names the key, IV,
 * transformation and key algorithm, and ciphertext travels as Base64 text. One shared instance
 * comes from getInstance. The two methods fail differently: encrypt lets exceptions reach the
 * caller, while decrypt reports the failure to the registered AdService and returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CryptoHelper instance;

    private CryptoHelper() {}

    public static CryptoHelper getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                instance = new CryptoHelper();
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881604L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String encrypt(String value, String key, String iv, String transformation, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        try {
            // A null or empty value returns "" without building a cipher, so key, iv and names are
            // not checked in that case.
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(transformation);
            // Key and IV bytes come from the platform default charset; the IV length must match
            // the cipher's block size or init throws.
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(), algorithm),
                    new IvParameterSpec(iv.getBytes())
            );
            // Plaintext is UTF-8 encoded, encrypted, and Base64 encoded with NO_WRAP so the result
            // is a single line with no line breaks.
            return new String(
                    Base64.encode(
                            cipher.doFinal(value.getBytes(StandardCharsets.UTF_8.name())),
                            Base64.NO_WRAP
                    ),
                    StandardCharsets.UTF_8.name()
            ).trim();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String decrypt(String value, String key, String iv, String transformation, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        try {
            // As with encrypt, null or empty input gives "", which callers can tell apart from
            // null, the failure result.
            if (TextUtils.isEmpty(value)) {
                return "";
            }

            // The key is encoded with a charset name from StringDecoder, while the IV below uses
            // the platform default charset.
            byte[] keyBytes = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);

            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // Expects the Base64 text that encrypt produces, decoded with Base64.DEFAULT before
            // the cipher runs.
            byte[] decrypted = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            AdService component = ComponentRegistry.getComponent(AdService.class);
            if (component != null) {
                try {
                    component.reportError(
                            new JSONObject()
                                    .put(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ), e.getMessage())
                                    .put(StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ), value)
                    );
                } catch (JSONException ignored) {}
            }
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881605L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
