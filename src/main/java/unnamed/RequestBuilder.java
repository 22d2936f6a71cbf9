package unnamed;

import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;

/** Builds the video player setup (log flag, player factory) that RequestDispatcher installs. */
public class RequestBuilder {
    private final VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public RequestBuilder setConfig(boolean logEnabled) {
        builder.setLogEnabled(logEnabled);
        return this;
    }

    public RequestBuilder setAppInfo(PlayerFactory<?> playerFactory) {
        builder.setPlayerFactory(playerFactory);
        return this;
    }

    /** The device info takes no part in the player setup. */
    public RequestBuilder setDeviceInfo(Object deviceInfo) {
        return this;
    }

    public VideoViewConfig build() {
        return builder.build();
    }
}
