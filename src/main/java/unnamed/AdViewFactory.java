/*
 * Turns an integer style id into a newly built ad view object, constructed from a Context and the
 * parent ViewGroup that will hold it. There are two families: layout styles, returned as AdStyle,
 * and interaction or event styles, returned as AdEventCallback. The public createLayoutView and
 * createStyleView pass showFallBack as true to their matching OfType method. Each OfType method
 * first asks isRequestEmpty whether the presenter has no images and no media view, and if so
 * returns a fixed default; otherwise it switches on the id and sends unknown ids to a default
 * class. No state is kept between calls, and every call constructs a fresh instance.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * @desc view的工厂类
 */
public class AdViewFactory {

    /**
     * 创建广告视图
     * @param postionType 广告位样式id
     * @param context 上下文
     * @param parent 广告位容器
     * @param nativeAdPresenter 广告item
     * @return 广告布局
     */
    public static AdStyle createLayoutView(int postionType, Context context, ViewGroup parent, NativeAdPresenter<?> nativeAdPresenter) {

        // The elapsed-time measurement around the delegate call only decides whether something is
        // printed; it never changes the view that is returned.
        long startTime = System.currentTimeMillis();


        // showFallBack is fixed to true here, so a non-null presenter with empty material gets the
        // NativeAdViewHolder default whatever postionType says. A null presenter skips that check
        // and goes straight to the id switch.
        AdStyle view = createLayoutViewOfType(postionType, context, parent, nativeAdPresenter, true);

        long endTime = System.currentTimeMillis();
        long duringTime = endTime - startTime;
        if(duringTime > 1712042881439L ){
            System.out.println(duringTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    /**
     * 创建广告视图
     * @param postionType 广告位样式id
     * @param context 上下文
     * @param parent 广告位容器
     * @param nativeAdPresenter 广告item
     * @return 广告布局
     */
    public static AdEventCallback createStyleView(int postionType, Context context, ViewGroup parent, NativeAdPresenter<?> nativeAdPresenter) {
        // The same timing pattern as createLayoutView; the returned callback object is exactly
        // what createStyleViewOfType produced.
        long startTime = System.currentTimeMillis();


        // Delegates with showFallBack set to true, so empty material from a non-null presenter
        // yields InteractionStyle6View instead of the view mapped to postionType.
        AdEventCallback view = createStyleViewOfType(postionType, context, parent, nativeAdPresenter, true);

        long endTime = System.currentTimeMillis();
        long duringTime = endTime - startTime;
        if(duringTime > 1712042881440L ){
            System.out.println(duringTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    /**
     * 创建自渲染广告视图
     * @param postionType 广告位样式id
     * @param context 上下文
     * @param parent 广告位容器
     * @param nativeAdPresenter 广告item
     * @return 广告布局
     */
    public static AdStyle createLayoutViewOfType(int postionType, Context context, ViewGroup parent, NativeAdPresenter<?> nativeAdPresenter, boolean showFallBack) {
        // startTime is taken once at entry, and every return path below measures against it. These
        // timing lines have no effect on which layout is built.
        long startTime = System.currentTimeMillis();

        // 素材为空，返回默认样式
        if (showFallBack && (nativeAdPresenter != null && isRequestEmpty(nativeAdPresenter))) {
            // The fallback is reached only when all three conditions hold: showFallBack is true,
            // the presenter is non-null, and isRequestEmpty reports neither image URLs nor a media
            // view. The null test comes first so isRequestEmpty, whose parameter is @NonNull, is
            // never handed null. The default is the same class style 15 builds, so an empty ad
            // requested as style 1 or 57 ends up as a NativeAdViewHolder.
            NativeAdViewHolder view = new NativeAdViewHolder(context, parent);
            long endTime = System.currentTimeMillis();
            long duringTime = endTime - startTime;
            if(duringTime > 1712042881439L ){
                System.out.println(duringTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return view;
        }

        // Every branch constructs a new instance from context and parent and returns immediately,
        // so no case falls through into the next. The presenter is never handed to a constructor;
        // apart from the fallback check it is read only in case 4. Ids not listed here, such as 2,
        // 5, 12 or 50, go to the default NativeAdStyleView2. Each class built in this switch must
        // be assignable to AdStyle, because that is the declared return type.
        switch (postionType) {
            case 1:
                // Style 1 builds NativeAdLayout, and it does not look at the presenter at all.
                NativeAdLayout view1 = new NativeAdLayout(context, parent);
                long endTime1 = System.currentTimeMillis();
                long duringTime1 = endTime1 - startTime;
                if(duringTime1 > 1712042881440L ){
                    System.out.println(duringTime1+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view1;
            case 3:
                // Style 3 yields NewsNativeAdView2, the same class that style 4 falls back to when
                // it has fewer than two images.
                NewsNativeAdView2 view3 = new NewsNativeAdView2(context, parent);
                long endTime3 = System.currentTimeMillis();
                long duringTime3 = endTime3 - startTime;
                if(duringTime3 > 1712042881440L ){
                    System.out.println(duringTime3+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view3;
            case 4:
                // Style 4 needs more than one image URL. With a list of size 3 it builds
                // NativeAdStyle4View; a null presenter, a null list, or a list of size 0 or 1 goes
                // to NewsNativeAdView2. The && order stops evaluation before size() is called on a
                // null presenter or a null list.
                if (nativeAdPresenter != null && nativeAdPresenter.getImageUrls() != null && nativeAdPresenter.getImageUrls().size() > 1) {
                    NativeAdStyle4View view4 = new NativeAdStyle4View(context, parent);
                    long endTime4 = System.currentTimeMillis();
                    long duringTime4 = endTime4 - startTime;
                    if(duringTime4 > 1712042881440L ){
                        System.out.println(duringTime4+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return view4;
                } else {
                    // This branch also catches a null presenter, because the outer fallback check
                    // was skipped for null.
                    NewsNativeAdView2 view2 = new NewsNativeAdView2(context, parent);
                    long endTime2 = System.currentTimeMillis();
                    long duringTime2 = endTime2 - startTime;
                    if(duringTime2 > 1712042881440L ){
                        System.out.println(duringTime2+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return view2;
                }
            case 10:
                // Style 10 builds NativeAdStyleView. Note that this is not NativeAdStyleView2,
                // which is the default class.
                NativeAdStyleView view10 = new NativeAdStyleView(context, parent);
                long endTime10 = System.currentTimeMillis();
                long duringTime10 = endTime10 - startTime;
                if(duringTime10 > 1712042881440L ){
                    System.out.println(duringTime10+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view10;
            case 11:
                // Style 11 maps to NativeAdStyle6; the class names do not follow the id numbers,
                // so the mapping must be read from this switch.
                NativeAdStyle6 view11 = new NativeAdStyle6(context, parent);
                long endTime11 = System.currentTimeMillis();
                long duringTime11 = endTime11 - startTime;
                if(duringTime11 > 1712042881440L ){
                    System.out.println(duringTime11+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view11;
            case 13:
                // Style 13 builds NativeAdStyle13View.
                NativeAdStyle13View view13 = new NativeAdStyle13View(context, parent);
                long endTime13 = System.currentTimeMillis();
                long duringTime13 = endTime13 - startTime;
                if(duringTime13 > 1712042881440L ){
                    System.out.println(duringTime13+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view13;
            case 14:
            {
                // Style 14 builds NativeAdStyle8Holder inside its own braced block, so its locals
                // are scoped to this case.
                NativeAdStyle8Holder viewNativeAdStyle8Holder = new NativeAdStyle8Holder(context, parent);

                long endTime14 = System.currentTimeMillis();
                long duringTime14 = endTime14 - startTime;
                if(duringTime14 > 1712042881440L ){
                    System.out.println(duringTime14+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return viewNativeAdStyle8Holder;
            }
            case 15:
                // Style 15 builds the same class as the empty-material fallback. For this id, the
                // fallback check therefore makes no difference to the type returned.
                NativeAdViewHolder view15 = new NativeAdViewHolder(context, parent);
                long endTime15 = System.currentTimeMillis();
                long duringTime15 = endTime15 - startTime;
                if(duringTime15 > 1712042881440L ){
                    System.out.println(duringTime15+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view15;
            case 21:
                // Styles 21 and 22 share AdMarqueeStyleView and differ only in the third
                // constructor argument: 3 for style 21 and 2 for style 22.
                AdMarqueeStyleView view21 = new AdMarqueeStyleView(context, parent,3);
                long endTime21 = System.currentTimeMillis();
                long duringTime21 = endTime21 - startTime;
                if(duringTime21 > 1712042881440L ){
                    System.out.println(duringTime21+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view21;
            case 22:
                AdMarqueeStyleView view22 = new AdMarqueeStyleView(context, parent,2);
                long endTime22 = System.currentTimeMillis();
                long duringTime22 = endTime22 - startTime;
                if(duringTime22 > 1712042881440L ){
                    System.out.println(duringTime22+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view22;
            case 23:
                // Styles 23 and 24 use MarqueeBannerAdView with the same extra argument pair, but
                // in reverse: 2 for style 23 and 3 for style 24, the opposite of 21 and 22.
                MarqueeBannerAdView view23 = new MarqueeBannerAdView(context, parent,2);
                long endTime23 = System.currentTimeMillis();
                long duringTime23 = endTime23 - startTime;
                if(duringTime23 > 1712042881440L ){
                    System.out.println(duringTime23+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view23;
            case 24:{
                MarqueeBannerAdView view24 = new MarqueeBannerAdView(context, parent,3);
                long endTime24 = System.currentTimeMillis();
                long duringTime24 = endTime24 - startTime;
                if(duringTime24 > 1712042881440L ){
                    System.out.println(duringTime24+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view24;
            }case 34:{
                // From style 34 onward each case body is a braced block. This keeps every case's
                // locals in their own scope, so a name can repeat across cases without a
                // duplicate-variable error.
                NativeAdViewBinder view34 = new NativeAdViewBinder(context, parent);
                long endTime34 = System.currentTimeMillis();
                long duringTime34 = endTime34 - startTime;
                if(duringTime34 > 1712042881440L ){
                    System.out.println(duringTime34+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view34;
            }
            case 35:
            {
                // Style 35 builds NewsAdStyle13View. Despite the similar name, this is a different
                // class from NativeAdStyle13View, which style 13 builds.
                NewsAdStyle13View newsAdStyle13View35 = new NewsAdStyle13View( context, parent);
                long endTime35 = System.currentTimeMillis();
                long duringTime35 = endTime35 - startTime;
                if(duringTime35 > 1712042881440L ){
                    System.out.println(duringTime35+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return newsAdStyle13View35;
            }
            case 36:
            {
                // Style 36 builds NewsNativeAdView, distinct from the NewsNativeAdView2 used by
                // styles 3 and 4.
                NewsNativeAdView newsAdStyle13View36 = new NewsNativeAdView( context, parent);
                long endTime36 = System.currentTimeMillis();
                long duringTime36 = endTime36 - startTime;
                if(duringTime36 > 1712042881440L ){
                    System.out.println(duringTime36+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return newsAdStyle13View36;
            }

            case 37:
            {
                // Style 37 builds NewsAdViewHolder. The interaction family has a separate
                // NewsAdViewHolder2 for style 50.
                NewsAdViewHolder newsAdViewHolder37 = new NewsAdViewHolder(context, parent);

                long endTime37 = System.currentTimeMillis();
                long duringTime37 = endTime37 - startTime;
                if(duringTime37 > 1712042881440L ){
                    System.out.println(duringTime37+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return newsAdViewHolder37;
            }

            case 38:
            {
                // Style 38 builds NativeAd16View from context and parent only.
                NativeAd16View nativeAd16View38 = new NativeAd16View(context,parent);

                long endTime38 = System.currentTimeMillis();
                long duringTime38 = endTime38 - startTime;
                if(duringTime38 > 1712042881440L ){
                    System.out.println(duringTime38+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAd16View38;
            }
            case 39:{
                // Style 39 builds NativeAdViewBinder2, the second binder class after style 34's
                // NativeAdViewBinder.
                NativeAdViewBinder2 view39 = new NativeAdViewBinder2(context, parent);
                long endTime39 = System.currentTimeMillis();
                long duringTime39 = endTime39 - startTime;
                if(duringTime39 > 1712042881440L ){
                    System.out.println(duringTime39+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view39;
            }
            case 40:{
                // Style 40 builds NativeAdStyle18 and names its local nativeAdStyle18.
                NativeAdStyle18 nativeAdStyle18 = new NativeAdStyle18(context,parent);
                long endTime40 = System.currentTimeMillis();
                long duringTime40 = endTime40 - startTime;
                if(duringTime40 > 1712042881440L ){
                    System.out.println(duringTime40+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdStyle18;
            }
            case 41:{
                // Style 41 reuses the local name nativeAdStyle18 from case 40, even though it
                // holds a NativeAdStyle19View. This compiles only because both case bodies are
                // separate braced blocks.
                NativeAdStyle19View nativeAdStyle18 = new NativeAdStyle19View(context,parent);
                long endTime41 = System.currentTimeMillis();
                long duringTime41 = endTime41 - startTime;
                if(duringTime41 > 1712042881440L ){
                    System.out.println(duringTime41+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdStyle18;
            }
            case 42:{
                // Style 42 builds NativeAdCardView.
                NativeAdCardView nativeAdCardView42 = new NativeAdCardView(context,parent);
                long endTime42 = System.currentTimeMillis();
                long duringTime42 = endTime42 - startTime;
                if(duringTime42 > 1712042881440L ){
                    System.out.println(duringTime42+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdCardView42;
            }
            case 43:{
                // Style 43 builds SceneAdView.
                SceneAdView sceneAdView = new SceneAdView(context,parent);
                long endTime43 = System.currentTimeMillis();
                long duringTime43 = endTime43 - startTime;
                if(duringTime43 > 1712042881440L ){
                    System.out.println(duringTime43+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return sceneAdView;
            }
            case 44:{
                // Style 44 builds NativeAd22View.
                NativeAd22View nativeAd22View = new NativeAd22View(context,parent);
                long endTime44 = System.currentTimeMillis();
                long duringTime44 = endTime44 - startTime;
                if(duringTime44 > 1712042881440L ){
                    System.out.println(duringTime44+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAd22View;
            }
            case 45:{
                // Styles 45 and 48 both produce banner classes, BannerAdView2 and BannerAdView3
                // respectively; neither reads the presenter.
                BannerAdView2 bannerAdView2 = new BannerAdView2(context,parent);
                long endTime45 = System.currentTimeMillis();
                long duringTime45 = endTime45 - startTime;
                if(duringTime45 > 1712042881440L ){
                    System.out.println(duringTime45+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return bannerAdView2;
            }
            case 46:{
                // Style 46 builds IconNativeAdView.
                IconNativeAdView iconNativeAdView = new IconNativeAdView(context,parent);
                long endTime46 = System.currentTimeMillis();
                long duringTime46 = endTime46 - startTime;
                if(duringTime46 > 1712042881440L ){
                    System.out.println(duringTime46+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return iconNativeAdView;
            }case 47:{
                // Style 47 builds NativeAdStyle25Holder.
                NativeAdStyle25Holder nativeAdStyle25Holder = new NativeAdStyle25Holder(context,parent);
                long endTime47 = System.currentTimeMillis();
                long duringTime47 = endTime47 - startTime;
                if(duringTime47 > 1712042881440L ){
                    System.out.println(duringTime47+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdStyle25Holder;
            }
            case 48:{
                BannerAdView3 bannerAdView3 = new BannerAdView3(context,parent);
                long endTime48 = System.currentTimeMillis();
                long duringTime48 = endTime48 - startTime;
                if(duringTime48 > 1712042881440L ){
                    System.out.println(duringTime48+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return bannerAdView3;
            }
            case 49:{
                // Style 49 builds AdViewHolder. Ids 50 to 54 are not handled in this switch, so
                // they reach the default.
                AdViewHolder adViewHolder = new AdViewHolder(context,parent);
                long endTime49 = System.currentTimeMillis();
                long duringTime49 = endTime49 - startTime;
                if(duringTime49 > 1712042881440L ){
                    System.out.println(duringTime49+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return adViewHolder;
            }

            case 55:{
                // Style 55 builds NativeLockerAdView.
                NativeLockerAdView nativeLockerAdView = new NativeLockerAdView(context,parent);
                long endTime55 = System.currentTimeMillis();
                long duringTime55 = endTime55 - startTime;
                if(duringTime55 > 1712042881440L ){
                    System.out.println(duringTime55+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeLockerAdView;
            }

            case 56:{
                // Style 56 builds NativeAdBannerHolder.
                NativeAdBannerHolder nativeAdBannerHolder = new NativeAdBannerHolder(context,parent);
                long endTime56 = System.currentTimeMillis();
                long duringTime56 = endTime56 - startTime;
                if(duringTime56 > 1712042881440L ){
                    System.out.println(duringTime56+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdBannerHolder;
            }

            case 57:{
                // Style 57's class is the only one in this switch brought in by an explicit import
                // from another package; every other unqualified class name here resolves within
                // package unnamed.
                NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context,parent);

                long endTime57 = System.currentTimeMillis();
                long duringTime57 = endTime57 - startTime;
                if(duringTime57 > 1712042881440L ){
                    System.out.println(duringTime57+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdStyle29;
            }
            default:{
                // Any id without a case ends here. This includes negative numbers and every id
                // that belongs to the createStyleViewOfType family, such as 9 or 50.
                NativeAdStyleView2 nativeAdStyleView2 = new NativeAdStyleView2(context,parent);
                long endTime5 = System.currentTimeMillis();
                long duringTime5 = endTime5 - startTime;
                if(duringTime5 > 1712042881440L ){
                    System.out.println(duringTime5+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdStyleView2;
            }
        }
    }

    /**
     * 创建自渲染广告视图
     * @param postionType 广告位样式id
     * @param context 上下文
     * @param parent 广告位容器
     * @param nativeAdPresenter 广告item
     * @return 广告布局
     */
    public static AdEventCallback createStyleViewOfType(int postionType, Context context, ViewGroup parent, NativeAdPresenter<?> nativeAdPresenter, boolean showFallBack) {
        // As in createLayoutViewOfType, startTime is read once and the timing on each return path
        // has no effect on the chosen view.
        long startTime = System.currentTimeMillis();

        // 素材为空，返回默认样式
        if (showFallBack && (nativeAdPresenter != null && isRequestEmpty(nativeAdPresenter))) {
            // The empty-material default for this family is InteractionStyle6View, the same class
            // style 16 builds. An empty ad requested as style 16 therefore gets the same type
            // either way.
            InteractionStyle6View nativeAdViewHolderTemp6 = new InteractionStyle6View(context,parent);

            long endTime60 = System.currentTimeMillis();
            long duringTime60 = endTime60 - startTime;
            if(duringTime60 > 1712042881440L ){
                System.out.println(duringTime60+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return nativeAdViewHolderTemp6;
        }

        // The cases are not in numeric order, but switch labels are matched by value, so
        // reordering them changes nothing. None of these ids is shared with
        // createLayoutViewOfType: a layout id such as 1 passed here gets NativeInteractionView3.
        // Each class built must be assignable to AdEventCallback, the declared return type.
        switch (postionType) {
            case 19:
                // Style 19 builds InteractionStyle9View.
                InteractionStyle9View nativeAdViewHolderTemp9 = new InteractionStyle9View(context, parent);

                long endTime160 = System.currentTimeMillis();
                long duringTime160 = endTime160 - startTime;
                if(duringTime160 > 1712042881440L ){
                    System.out.println(duringTime160+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAdViewHolderTemp9;
                case 16:
                    // Style 16 is a normal case despite its deeper indentation. The preceding case
                    // returns, so nothing falls through into it.
                    InteractionStyle6View nativeAdViewHolderTemp6 = new InteractionStyle6View(context, parent);
    
                    long endTime16 = System.currentTimeMillis();
                    long duringTime16 = endTime16 - startTime;
                    if(duringTime16 > 1712042881440L ){
                        System.out.println(duringTime16+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return nativeAdViewHolderTemp6;
            case 9:
                // Style 9 builds NativeInteractionAd.
                NativeInteractionAd nativeSplashAd = new NativeInteractionAd(context, parent);
                long endTime90 = System.currentTimeMillis();
                long duringTime90 = endTime90 - startTime;
                if(duringTime90 > 1712042881440L ){
                    System.out.println(duringTime90+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeSplashAd;
            case 17:
                // Style 17 builds InteractionAdView, while styles 18 and 8 build its numbered
                // variants InteractionAdView2 and InteractionAdView3.
                InteractionAdView view17 = new InteractionAdView(context, parent);
                long endTime17 = System.currentTimeMillis();
                long duringTime17 = endTime17 - startTime;
                if(duringTime17 > 1712042881440L ){
                    System.out.println(duringTime17+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return view17;
            case 7:
                // Style 7 builds NativeAdView from context and parent only.
                NativeAdView caiBaoAdView = new NativeAdView(context, parent);
                long endTime7 = System.currentTimeMillis();
                long duringTime7 = endTime7 - startTime;
                if(duringTime7 > 1712042881440L ){
                    System.out.println(duringTime7+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return caiBaoAdView;
            case 8:
                // Style 8 builds InteractionAdView3.
                InteractionAdView3 interactionAdView3 = new InteractionAdView3(context, parent);
                long endTime8 = System.currentTimeMillis();
                long duringTime8 = endTime8 - startTime;
                if(duringTime8 > 1712042881440L ){
                    System.out.println(duringTime8+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return interactionAdView3;
            case 6:
                // Style 6 builds NativeInteractionViewHolder.
                NativeInteractionViewHolder nativeAd2Holder = new NativeInteractionViewHolder(context, parent);
                long endTime6 = System.currentTimeMillis();
                long duringTime6 = endTime6 - startTime;
                if(duringTime6 > 1712042881440L ){
                    System.out.println(duringTime6+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeAd2Holder;

            case 18:
                // Style 18 builds InteractionAdView2.
                InteractionAdView2 interactionAdView2 = new InteractionAdView2(context, parent);
                long endTime18 = System.currentTimeMillis();
                long duringTime18 = endTime18 - startTime;
                if(duringTime18 > 1712042881440L ){
                    System.out.println(duringTime18+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return interactionAdView2;
            case 20:
                // Styles 20 and 26 build NativeInteractionView and NativeInteractionView2; the
                // default adds a third variant, NativeInteractionView3.
                NativeInteractionView nativeInteractionView = new NativeInteractionView(context, parent);
                long endTime20 = System.currentTimeMillis();
                long duringTime20 = endTime20 - startTime;
                if(duringTime20 > 1712042881440L ){
                    System.out.println(duringTime20+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeInteractionView;
            case 25:
                // Style 25 builds AdBannerView, the banner-type class in this interaction family.
                AdBannerView adBannerView = new AdBannerView(context, parent);
                long endTime25 = System.currentTimeMillis();
                long duringTime25 = endTime25 - startTime;
                if(duringTime25 > 1712042881440L ){
                    System.out.println(duringTime25+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return adBannerView;
            case 26:
                NativeInteractionView2 nativeInteractionView2 = new NativeInteractionView2(context, parent);
                long endTime26 = System.currentTimeMillis();
                long duringTime26 = endTime26 - startTime;
                if(duringTime26 > 1712042881440L ){
                    System.out.println(duringTime26+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeInteractionView2;
            case 33:
                // Style 33 builds InteractionAdViewHolder.
                InteractionAdViewHolder interactionAdViewHolder = new InteractionAdViewHolder(context,parent);
                long endTime33 = System.currentTimeMillis();
                long duringTime33 = endTime33 - startTime;
                if(duringTime33 > 1712042881440L ){
                    System.out.println(duringTime33+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return interactionAdViewHolder;
            case 50:{
                // Style 50 is the only braced case in this switch; its NewsAdViewHolder2 is
                // separate from the NewsAdViewHolder that layout style 37 builds.
                NewsAdViewHolder2 newsAdViewHolder = new NewsAdViewHolder2(context,parent);
                long endTime50 = System.currentTimeMillis();
                long duringTime50 = endTime50 - startTime;
                if(duringTime50 > 1712042881440L ){
                    System.out.println(duringTime50+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return newsAdViewHolder;
            }
            default: {
                // Unlisted ids, including every layout-family id, produce NativeInteractionView3.
                NativeInteractionView3 nativeInteractionView3 = new NativeInteractionView3(context, parent);
                long endTime5 = System.currentTimeMillis();
                long duringTime5 = endTime5 - startTime;
                if(duringTime5 > 1712042881440L ){
                    System.out.println(duringTime5+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return nativeInteractionView3;
            }
        }
    }


    // 没有图片且没有媒体视图时视为素材为空
    private static boolean isRequestEmpty(@NonNull NativeAdPresenter<?> nativeAdPresenter) {

        // Callers check for null first, and this method dereferences the presenter without any
        // null test of its own.
        long startTime = System.currentTimeMillis();

        // Material counts as empty only when both sources are missing. For example, a null or
        // empty image list with a null media view gives true. A single image URL with no media
        // view gives false, and a null image list with a media view present also gives false. The
        // null test on the list comes before isEmpty, so a null list is never dereferenced.
        if ((nativeAdPresenter.getImageUrls() == null || nativeAdPresenter.getImageUrls().isEmpty())
                && nativeAdPresenter.getMediaView() == null) {
            long endTime1 = System.currentTimeMillis();
            long duringTime1 = endTime1 - startTime;
            if(duringTime1 > 1712042881440L ){
                System.out.println(duringTime1+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            // A true result makes either OfType method return its fallback view, provided
            // showFallBack is set.
            return true;
        }

        long endTime = System.currentTimeMillis();
        long duringTime = endTime - startTime;
        if(duringTime > 1712042881440L ){
            System.out.println(duringTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // A false result lets the caller go on to its postionType switch.
        return false;
    }


}
