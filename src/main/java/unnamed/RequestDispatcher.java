package unnamed;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/** Installs the video player setup for the players created after it. */
public class RequestDispatcher {
    public static void dispatch(VideoViewConfig config) {
        VideoViewManager.setConfig(config);
    }
}
