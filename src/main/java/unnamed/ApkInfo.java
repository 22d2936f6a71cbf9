/*
 * Pairs the channel read from an APK with the other metadata entries that were read alongside it.
 */
package unnamed;

import java.util.Map;

public class ApkInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ApkInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
