/*
 * Plain holder of a key, its value and a default value.
 */
package unnamed;

public class SettingsBundle {
    public String key;
    public String value;
    public String defaultValue;
}
