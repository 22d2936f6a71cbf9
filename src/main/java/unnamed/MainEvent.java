package unnamed;

/**
 * Empty event type; its class is its only content.
 */
public class MainEvent {
}
