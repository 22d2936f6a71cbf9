package unnamed;

import java.util.Set;

public interface SessionStore {
    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    void removeKeys(Set<String> keys);
    int countKeys(Set<String> prefixes);
    void setEnabled(boolean enabled);
    boolean containsKey(String key);
    boolean isReady();
    String getToken();
    void reset();
    void setUserId(String id);
}
