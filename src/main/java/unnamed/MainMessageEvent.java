package unnamed;

/**
 * Empty event type with no fields; only its class distinguishes it.
 */
public class MainMessageEvent {
}
