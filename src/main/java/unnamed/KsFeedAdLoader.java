/*
 * Loads a single feed ad through the SDK's load manager and forwards its clicks, shows and
 * dislikes to adListener. It later places the ad's view into the container held by viewAdState.
 * loadAd builds the scene and defers the request through runWhenReady. On success, feedAd and
 * interactionListener are set, and only then can attachFeedView and getMediaExtraInfo act on them.
 * An error or an empty result resets the load state and reports failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends KsBiddingAd {
    /**
     * Set only on a successful load and null until then, so attachFeedView does nothing before
     * that and getMediaExtraInfo throws.
     */
    private KsFeedAd feedAd;
    /**
     * Kept so attachFeedView can register the same listener again each time the view is attached.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdLoader(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, ViewAdState viewAdState, String showStyle) {
        super(context, adLoader, positionConfigItem, adListener, viewAdState, showStyle);
    }
    @Override
    public void loadAd() {
        KsScene.Builder builder = this.createSceneBuilder();
        // Asks for one ad; only the first entry of the returned list is ever used.
        builder.adNum(1);
        // Match the container's width when it is already laid out
        if (this.viewAdState != null && this.viewAdState.getContainer() != null) {
            int width = this.viewAdState.getContainer().getWidth();
            // A width of 0 means the container has not been laid out yet, so the builder keeps its
            // default width.
            if (width != 0) {
                builder.width(width);
            }
        }

        // The builder is captured here, so a container that is laid out after this point does not
        // change the requested width.
        this.runWhenReady(() -> {
            loadFeedAd(builder);
        });
    }

    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            public void onError(int errorCode, String message) {
                DebugLogger.logError(KsFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Load state is reset before the failure is reported, so code reacting to the
                // failure sees a loader that is free to load again.
                KsFeedAdLoader.this.resetLoadState();
                KsFeedAdLoader.this.notifyLoadFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            public void onFeedAdLoad(@Nullable List<KsFeedAd> feeds) {
                DebugLogger.logError(KsFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failure and go
                // to the else branch.
                if (feeds != null && feeds.size() > 0 && feeds.get(0) != null) {
                    feedAd = feeds.get(0);
                    KsFeedAdLoader.this.reportExtras(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        public void onAdClicked() {
                            DebugLogger.logInfoPlain(KsFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsFeedAdLoader.this.adListener != null) {
                                KsFeedAdLoader.this.adListener.onAdClicked();
                            }

                        }

                        public void onAdShow() {
                            DebugLogger.logInfoPlain(KsFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsFeedAdLoader.this.adListener != null) {
                                KsFeedAdLoader.this.adListener.onAdShowed();
                            }

                        }

                        // A dislike is reported to the listener as a close.
                        public void onDislikeClicked() {
                            DebugLogger.logInfoPlain(KsFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsFeedAdLoader.this.adListener != null) {
                                KsFeedAdLoader.this.adListener.onAdClosed();
                            }

                        }

                        public void onDownloadTipsDialogShow() {
                        }

                        public void onDownloadTipsDialogDismiss() {
                        }
                    };
                    feedAd.setAdInteractionListener(interactionListener);
                    // onAdLoaded fires only after the interaction listener is set, so a view
                    // attached from inside that callback already reports events.
                    if (KsFeedAdLoader.this.adListener != null) {
                        KsFeedAdLoader.this.adListener.onAdLoaded();
                    }
                } else {
                    KsFeedAdLoader.this.resetLoadState();
                    KsFeedAdLoader.this.notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // The SDK keeps the AdInfo in a private field of the feed ad
        Field field = this.feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return (AdInfo)field.get(this.feedAd);
    }
    @Override
    public void attachFeedView(Activity activity) {
        // The view is attached only while it has no parent, so a second call while it is still
        // attached does nothing.
        if (this.feedAd != null && activity != null && this.feedAd.getFeedView(activity).getParent() == null) {
            if (this.viewAdState != null && this.viewAdState.getContainer() != null) {
                this.feedAd.setAdInteractionListener(this.interactionListener);
                this.viewAdState.getContainer().addView(this.feedAd.getFeedView(activity));
            }

        }
    }
    @Override
    public boolean isDisplayable() {
        // Returns true whatever the load state, even before an ad has loaded.
        return true;
    }
}
