/*
 * An empty marker type with no data; its type alone is the message.
 */
package unnamed;

public class SplashEvent {
}
