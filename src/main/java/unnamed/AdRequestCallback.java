/*
 * Marker type that adds nothing to AdCallbackHolder and only gives it a distinct name.
 */
package unnamed;

public interface AdRequestCallback extends AdCallbackHolder {
}
