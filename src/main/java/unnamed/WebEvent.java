/*
 * An immutable event pairing an integer type with a string payload.
 */
package unnamed;

public class WebEvent {
    public final int type;
    public final String data;

    public WebEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
