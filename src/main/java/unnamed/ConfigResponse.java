/*
 * Mutable holder of three public id lists, each null until assigned.
 */
package unnamed;

import java.util.List;

public class ConfigResponse {
    public List<String> candidateIds;
    public List<String> filterIds;
    public List<String> validIds;

    public ConfigResponse() {
    }
}
