/*
 * AdResultCallback fixed to String results, adding nothing of its own.
 */
package unnamed;

public interface AdConfig extends AdResultCallback<String> {
}
