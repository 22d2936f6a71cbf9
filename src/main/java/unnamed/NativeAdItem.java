/*
 * Adapts a Baidu NativeResponse to NativeAdPresenter: the getters map presenter fields onto the
 * response, bindViews registers views with the SDK and forwards exposure and click callbacks to
 * the base notify methods, and getMediaView builds an XNativeView lazily. The Context given to the
 * constructor is used only by getMediaView; the button text reads resources through
 * AppContextHolder instead. The image list and the media view are each created once per item and
 * reused afterwards. onViewAttached falls back to bindViews with a single view when reflection
 * finds no matching method declared on NativeAdPresenter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度联盟信息流原生广告
 */
public class NativeAdItem extends NativeAdPresenter<NativeResponse> {

    /**
     * Used only to build the XNativeView; while it is null, getMediaView returns null.
     */
    private Context appContext;
    /**
     * Created on the first getMediaView call and returned to every later caller as the same
     * instance.
     */
    private XNativeView nativeView;

    /**
     * @param adSource the ad instance
     * @param adListener
     */
    public NativeAdItem(Context context,NativeResponse adSource,AdListener3 adListener) {
        super(adSource,adListener);
        // A null context is accepted here; it only disables getMediaView.
        setContext(context);
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        // The advertiser is taken from the response's icon URL, not from a name field.
        String ICONURL = adSource.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ICONURL;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built once into the inherited keywords field and reused, so later changes to
        // the response are not picked up.
        if(keywords ==null){
            keywords = new ArrayList<>();
            // The single image URL wins over the multi-picture list; for example, an image "a"
            // with pictures [b, c] gives [a]. With neither, the cached list stays empty rather
            // than null.
            if(!TextUtils.isEmpty(adSource.getImageUrl())){
                keywords.add(adSource.getImageUrl());
            } else if(adSource.getMultiPicUrls()!=null&&adSource.getMultiPicUrls().size()>0){
                keywords.addAll(adSource.getMultiPicUrls());
            }
        }
        List<String> result = keywords;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * @param rootView 广告容器，为空时取第一个可点击view本身（若为ViewGroup）或其父容器
     * @param clickViews 可点击的view
     */
    @Override
    public void bindViews(@NonNull ViewGroup rootView, @NonNull final List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when the response is null or there are no click views.
        if(adSource!=null&&clickViews!=null&&clickViews.size()>0){
            // Even though rootView is marked NonNull, a null is handled: the first click view
            // becomes the root if it is a ViewGroup, otherwise its parent does; if it has no
            // parent either, null is passed on.
            if(rootView==null){
                if(clickViews.get(0) instanceof ViewGroup){
                    rootView = (ViewGroup) clickViews.get(0);
                }else if(clickViews.get(0).getParent()!=null){
                    rootView = (ViewGroup) clickViews.get(0).getParent();
                }
            }

            // rootView may be reassigned above and so is not effectively final; this final copy
            // lets the callback record the impression against the same root.
            final View impressionView = rootView;
            // The same click-view list is passed for both view-list arguments.
            adSource.registerViewForInteraction(rootView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                /**
                 * 【广告曝光回调】
                 */
                @Override
                public void onADExposed() {
                    long callbackStart = System.currentTimeMillis();
                    DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded with the SDK before the base listener is told the
                    // ad was shown.
                    adSource.recordImpression(impressionView);

                    notifyShownAsync();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881136L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 【广告点击监听】
                 */
                @Override
                public void onAdClick() {
                    long callbackStart = System.currentTimeMillis();
                    DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only this click callback reaches the listener; union clicks, status changes
                    // and exposure failures are not forwarded.
                    notifyClickedAsync();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881136L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 【广告曝光失败回调】
                 * */
                @Override
                public void onADExposureFailed(int i) {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881136L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 【广告状态变更回调】
                 */
                @Override
                public void onADStatusChanged() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881136L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 【联盟点击回调】
                 */
                @Override
                public void onAdUnionClick() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881136L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 基类未声明对应方法时，以单个view注册广告交互
     * @param container 广告容器
     * @param activity 可点击的view
     */
    @Override
    public void onViewAttached(@NonNull ViewGroup container, @NonNull View activity) {
        long startTime = System.currentTimeMillis();
        boolean isHas = true;
        try {
            // getDeclaredMethod sees only methods declared directly on NativeAdPresenter, not
            // inherited ones; when one with this name and a (ViewGroup, List) signature exists,
            // this method does nothing further.
            NativeAdPresenter.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),ViewGroup.class,List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            isHas = false;
        }
        // Fallback: the single view is wrapped in a list so the same registration path as
        // bindViews is used, with container as the root.
        if(!isHas){
            DebugLogger.logWarn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(activity);
            bindViews(container,views);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int resId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        // Returns the Baidu logo URL, while getAdvertiser returns the ad's icon URL.
        String logoUrl = adSource.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoUrl;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        // Example: when hasVideo is true (action type 2) the download label is used, otherwise the
        // detail label; reading through AppContextHolder means this works even when appContext is
        // null.
        int textRes = hasVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String BUTTON_TITLE = AppContextHolder.getContext().getResources().getString(textRes);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return BUTTON_TITLE;
    }

    @Override
    public String getStore() {
        long startTime = System.currentTimeMillis();
        String brandName = adSource.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    public void setContext(Context context){
        long startTime = System.currentTimeMillis();
        this.appContext = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 首次调用时创建并渲染XNativeView，之后返回同一实例；没有Context时返回null
     * @return View
     */
    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        // Without a context no view can be built; the warning is logged and callers must handle a
        // null result.
        if(appContext==null){
            DebugLogger.logWarn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881132L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if(nativeView==null){
            // The progress bar is styled grey on black at 1 dp, then the response is attached
            // before render so the view renders this ad.
            nativeView = new XNativeView(appContext);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(0xff888888);
            nativeView.setProgressBackgroundColor(0xff000000);
            nativeView.setProgressHeightInDp(1);

            nativeView.setNativeItem(adSource);
            nativeView.render();
        }
        XNativeView result = nativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public boolean hasVideo() {
        long startTime = System.currentTimeMillis();
        // True only when the action type equals 2; no video content is inspected.
        boolean isDownload = adSource.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override
    public String getHeadline() {
        long startTime = System.currentTimeMillis();
        String title = adSource.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        String desc = adSource.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getPrice() {
        long startTime = System.currentTimeMillis();
        // The price is a fixed decoded string, the same for every ad, not read from the response.
        String price = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
