/*
 * Persists an on/off flag through an SpHelper built from the application and a decoded name, with
 * isEnabled passing true as the default when reading it.
 */
package unnamed;

public class AdSwitchStore {

    private final SpHelper preferences;

    public AdSwitchStore() {
        this.preferences = new SpHelper(
                SdkFacade.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public boolean isEnabled() {
        return preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setEnabled(boolean enabled) {
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
    }
}
