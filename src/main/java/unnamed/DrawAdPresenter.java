package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class DrawAdPresenter extends KsBiddingAd {
    private KsDrawAd drawAd;

    private KsDrawAd.AdInteractionListener interactionListener;

    public DrawAdPresenter(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, ViewAdState viewAdState, String str) {
        super(context, adLoader, positionConfigItem, adListener, viewAdState, str);
    }

    public static void reportErrorFailure(DrawAdPresenter drawAdPresenter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.notifyLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getAdListenerForShowCheck(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static void reportEmptyFailure(DrawAdPresenter drawAdPresenter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.notifyLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionForLoadLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionForClickLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void finishOnEmpty(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionForShowLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionForErrorLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static KsDrawAd setDrawAd(DrawAdPresenter drawAdPresenter, KsDrawAd ksDrawAd) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.drawAd = ksDrawAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksDrawAd;
    }

    public static KsDrawAd getDrawAd(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        KsDrawAd ksDrawAd = drawAdPresenter.drawAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksDrawAd;
    }

    public static String getPositionForPlayResumeLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdPresenter drawAdPresenter, KsDrawAd.AdInteractionListener adInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    public static AdListener3 getAdListenerForClick(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String getPositionForPlayPauseLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionForPlayErrorLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener adInteractionListener = drawAdPresenter.interactionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    public static AdListener3 getAdListenerForLoad(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getAdListenerForClickCheck(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getAdListenerForShow(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getAdListenerForLoadCheck(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = drawAdPresenter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    private void loadDrawAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        // 加载 Draw 广告
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {

            @Override // com.kwad.sdk.api.KsLoadManager.DrawAdListener
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(DrawAdPresenter.getPositionForLoadLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    DrawAdPresenter.finishOnEmpty(DrawAdPresenter.this);
                    DrawAdPresenter.reportEmptyFailure(DrawAdPresenter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DrawAdPresenter.setDrawAd(DrawAdPresenter.this, list.get(0));
                    DrawAdPresenter.this.reportExtras(DrawAdPresenter.getDrawAd(DrawAdPresenter.this).getMediaExtraInfo());
                    DrawAdPresenter.setInteractionListener(DrawAdPresenter.this, new KsDrawAd.AdInteractionListener() {

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onAdClicked() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForClickLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (DrawAdPresenter.getAdListenerForClickCheck(DrawAdPresenter.this) != null) {
                                DrawAdPresenter.getAdListenerForClick(DrawAdPresenter.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onAdShow() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForShowLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (DrawAdPresenter.getAdListenerForShowCheck(DrawAdPresenter.this) != null) {
                                DrawAdPresenter.getAdListenerForShow(DrawAdPresenter.this).onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onVideoPlayEnd() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForPlayEndLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onVideoPlayError() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForPlayErrorLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onVideoPlayPause() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForPlayPauseLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onVideoPlayResume() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForPlayResumeLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override // com.kwad.sdk.api.KsDrawAd.AdInteractionListener
                        public void onVideoPlayStart() {
                            long currentTimeMillis = System.currentTimeMillis();
                            DebugLogger.logInfoPlain(DrawAdPresenter.getPositionForPlayStartLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712042880992L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    DrawAdPresenter.getDrawAd(DrawAdPresenter.this).setAdInteractionListener(DrawAdPresenter.getInteractionListener(DrawAdPresenter.this));
                    if (DrawAdPresenter.getAdListenerForLoadCheck(DrawAdPresenter.this) != null) {
                        DrawAdPresenter.getAdListenerForLoad(DrawAdPresenter.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042880992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.DrawAdListener
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(DrawAdPresenter.getPositionForErrorLog(DrawAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                DrawAdPresenter.releaseAd(DrawAdPresenter.this);
                DrawAdPresenter.reportErrorFailure(DrawAdPresenter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042880992L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseAd(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        drawAdPresenter.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionForPlayStartLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionForPlayEndLog(DrawAdPresenter drawAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawAdPresenter.positionValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenReady(() -> loadDrawAd2());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field declaredField = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showDrawView(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(this.drawAd == null || activity == null || this.drawAd.getDrawView(activity).getParent() != null || this.viewState == null || this.viewState.getContainer() == null)) {
            this.drawAd.setAdInteractionListener(this.interactionListener);
            this.viewState.getContainer().addView(this.drawAd.getDrawView(activity));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isDisplayable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042880992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
