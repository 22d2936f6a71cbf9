/*
 * Adapts one SDK native ad to the app's NativeAdPresenter contract, so shared rendering code can
 * read text, images, video and an ad-tag icon without touching the SDK type. Most getters read a
 * field straight from the wrapped ad in adSource; getImageUrls builds its list once and caches it.
 * bindViews registers the click views with the SDK and turns the SDK's click and show callbacks
 * into the base class's notifyClickedAsync and notifyShownAsync calls. onViewAttached only calls
 * bindViews itself when a reflective check finds no list-based binding method declared on
 * NativeAdPresenter.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdWrapper extends NativeAdPresenter<KsNativeAd> {

    /**
     * The ad and callback go to the base class, which holds the ad as adSource for every method
     * below.
     */
    public KsNativeAdWrapper(KsNativeAd ad, AdListener3 callback) {
        super(ad, callback);
    }

    @Override
    public String getAdvertiser() {
        long a = System.currentTimeMillis();
        String value = adSource.getAppIconUrl();
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Built on the first call and cached in keywords, so later calls return the same list even if
     * the ad's images change.
     */
    @Override
    public List<String> getImageUrls() {
        long a = System.currentTimeMillis();
        if (keywords==null) {
            keywords = new ArrayList<>();
            List<KsImage> list = adSource.getImageList();
            // A null image list from the SDK leaves an empty, non-null list, so callers need no
            // null check.
            if (list != null) {
                for (KsImage image : list) {
                    keywords.add(image.getImageUrl());
                }
            }
        }

        List<String> value=keywords;
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Nothing is registered, and no click or show notices will arrive, when adSource is null or
     * clickViews is null or empty.
     */
    @Override
    public void bindViews(@NonNull ViewGroup adContentView, @NonNull List<View> clickViews) {
        long a = System.currentTimeMillis();
        if (adSource!=null && clickViews!=null && clickViews.size()>0) {
            ViewGroup rootView = adContentView;
            // Falls back to the first click view when no content view is given: that view itself
            // if it is a ViewGroup, else its parent; if it has no parent, rootView stays null and
            // is still passed to the SDK.
            if (rootView == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    rootView = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    rootView = (ViewGroup) view.getParent();
                }
            }
            // The SDK calls this listener, so clicks and impressions reach the base class only
            // after this registration has run.
            adSource.registerViewForInteraction(rootView, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    long a = System.currentTimeMillis();
                    // Forwards each SDK click to the base class's click notice.
                    notifyClickedAsync();
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042880982L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    long a = System.currentTimeMillis();
                    // Forwards the SDK's show callback as the impression notice.
                    notifyShownAsync();
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042880982L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onDownloadTipsDialogShow() {
                    long a = System.currentTimeMillis();
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042880982L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onDownloadTipsDialogDismiss() {
                    long a = System.currentTimeMillis();
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042880982L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long a = System.currentTimeMillis();
                    // Returns false rather than handling the download dialog here, and the two
                    // tips-dialog callbacks above do nothing beyond timing.
                    boolean value = false;
                    long b = System.currentTimeMillis();
                    if (b-a > 1712042880982L) {
                        System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return value;
                }
            });
        }

        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the single click view in a one-item list so it goes through the same bindViews path as
     * a list of views.
     */
    @Override
    public void onViewAttached(@NonNull ViewGroup adContentView, @NonNull View clickView) {
        long a = System.currentTimeMillis();

        // Bind the single view here only when the base class does not declare the list-based variant
        boolean c = false;
        try {
            // getDeclaredMethod only finds methods declared on NativeAdPresenter itself, not ones
            // it inherits, so an inherited method of that name still leads to the fallback below.
            NativeAdPresenter.class.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class,
                    List.class
            );
            // Reached only when the lookup succeeds; binding is then left to that list-based
            // method and nothing is bound here.
            c = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!c) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            bindViews(adContentView, clickViews);
        }

        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long a = System.currentTimeMillis();
        // A fixed drawable from this module's resources, the same for every ad of this type.
        int value = R.drawable.ygsdk_kuaishou_ad_tag;
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getCallToAction() {
        long a = System.currentTimeMillis();
        String action = adSource.getActionDescription();
        // TextUtils.isEmpty is true for both null and "", so either case swaps in the fixed
        // fallback label.
        if (TextUtils.isEmpty(action)) {
            action = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String value = action;
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getPrice() {
        long a = System.currentTimeMillis();
        // The SDK ad gives no price here, so every ad reports the same fixed string.
        String value=StringDecoder.decode(new byte[]{}, new byte[]{});
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getStore() {
        long a = System.currentTimeMillis();
        // Reads the SDK's own ad-source label for the store field.
        String value=adSource.getAdSource();
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Exposes the wrapped SDK ad for callers that need calls this wrapper does not cover.
     */
    public KsNativeAd getNativeAd() {
        long a = System.currentTimeMillis();
        KsNativeAd value=adSource;
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public View getMediaView() {
        long a = System.currentTimeMillis();
        // Sound is turned off before the view is built, so the video starts muted.
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        // Builds a new video view on each call, using the application context rather than an
        // activity.
        View value = adSource.getVideoView(SdkFacade.getApplication(), config);
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean hasVideo() {
        long a = System.currentTimeMillis();
        // Only an interaction type of exactly 1 counts as video; any other value returns false.
        boolean value = adSource.getInteractionType() == 1;
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public void destroy() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getHeadline() {
        long a = System.currentTimeMillis();
        // The headline is the ad's app name, not a separate title field.
        String value=adSource.getAppName();
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String getBody() {
        long a = System.currentTimeMillis();
        // The body text is the SDK's ad description, returned as given, null included.
        String value=adSource.getAdDescription();
        long b = System.currentTimeMillis();
        if (b-a > 1712042880982L) {
            System.out.println(b-a + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
