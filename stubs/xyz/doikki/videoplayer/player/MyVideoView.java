// Stand-in for the player fork class xyz.doikki.videoplayer.player.MyVideoView (not served), written over the
// served dkplayer-java 3.3.7 VideoView: the short-named members the answer views call, and two listener interfaces.
package xyz.doikki.videoplayer.player;

import android.content.Context;

public class MyVideoView<T> extends VideoView {

    public interface Il1l {
        void onPlayStateChanged(int playState);
    }

    public interface iIiil1 {
        void onPrepared();

        void onCompleted();
    }

    private Il1l stateListener;
    private iIiil1 playListener;
    private String sourceUrl;

    public MyVideoView(Context context) {
        super(context);
    }

    /** Screen scale type. */
    public void I1IlII(int scaleType) {
        setScreenScaleType(scaleType);
    }

    /** Looping. */
    public void lliIIliliI(boolean looping) {
        setLooping(looping);
    }

    public void i1IIIill(Il1l listener) {
        stateListener = listener;
    }

    public void II11Il1(iIiil1 listener) {
        playListener = listener;
    }

    /** Resumes playback. */
    public void lilI1II1I() {
        resume();
    }

    /** The url of the video playing (as given, before the cache path). */
    public String liIil1lI1() {
        return sourceUrl;
    }

    /** Plays the current video again from the start. */
    public void iiIlil() {
        replay(true);
    }

    /** Plays path (the cached file or the url), remembering url as the source. */
    public void li1i1li(String path, String url) {
        release();
        sourceUrl = url;
        setUrl(path);
        start();
    }

    /** Releases the player. */
    public void lli1lI1l() {
        release();
        sourceUrl = null;
    }

    @Override
    protected void setPlayState(int playState) {
        super.setPlayState(playState);
        if (stateListener != null) {
            stateListener.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (playListener != null) {
            playListener.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (playListener != null) {
            playListener.onCompleted();
        }
    }
}
