/*
 * Maps an ad source name to its priority and to an adapter for that source.
 */
package unnamed;

public interface AdPriorityProvider {

    int getPriority(String source);

    AdAdapter createAdapter(String source);
}
