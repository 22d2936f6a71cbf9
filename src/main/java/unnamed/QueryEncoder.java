package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Encodes a map of parameters into a single string.
 */
public interface QueryEncoder {

    /**
     * Encodes a map of parameters into a string.
     *
     * @param parameters the parameter names and values to encode
     * @return the encoded string
     */
    String encodeQuery(@NonNull Map<String, String> parameters);

    /**
     * Constant key names, decoded from byte data.
     */
    interface Constants {
        String headerKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String pathKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String signKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String tokenKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String nonceKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
