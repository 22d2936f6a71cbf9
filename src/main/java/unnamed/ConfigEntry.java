/*
 * Mutable pair of an int index and a String label, filled either through the two-argument
 * constructor or through the no-argument one plus setters; toString prints both fields and ends
 * with a closing quote and brace.
 */
package unnamed;

public class ConfigEntry {
    private int index;

    private String label;

    public ConfigEntry() {
        super();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return this.label;
    }

    public int getIndex() {
        return this.index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + "'}";
    }

    public ConfigEntry(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
