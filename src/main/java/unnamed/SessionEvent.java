/*
 * Immutable event holding an integer type; the class defines FOREGROUND and BACKGROUND codes for
 * it.
 */
package unnamed;

public class SessionEvent {
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;

    public final int type;

    public SessionEvent(int type) {
        this.type = type;
    }
}
