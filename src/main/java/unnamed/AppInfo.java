/*
 * A shared PlayerFactory instance that builds a player for the context it is given.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/** The player factory of the answer videos: the platform MediaPlayer. */
public class AppInfo extends PlayerFactory<AndroidMediaPlayer> {
    private static final AppInfo instance = new AppInfo();

    public static AppInfo getInstance() {
        return instance;
    }

    /**
     * A new AndroidMediaPlayer on every call; no player is cached or reused across callers.
     */
    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
