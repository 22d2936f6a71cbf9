/*
 * Adapts one wrapped content record so it can act both as a row in a multi-type list and as
 * generic info data for the rest of the app. Almost every getter forwards straight to the wrapped
 * object, some under a different name, such as the permission, privacy, package, brand, publisher
 * and version getters reading the app-prefixed fields. Only getItemType adds logic: it inspects
 * the raw native response to pick the row layout. onClick passes the click on first and then
 * records it for analytics.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoEntity implements MultiItemEntity, InfoData {

    /**
     * Row layout codes returned by getItemType; the three-image code also serves as the fallback
     * when the image counts fit neither rule.
     */
    public final static int ITEM_TYPE_THREE_IMAGE = 0;
    public final static int ITEM_TYPE_VIDEO = 1;
    public final static int ITEM_TYPE_SINGLE_IMAGE = 2;
    /**
     * Set once in the constructor and dereferenced by every method without a null check, so a null
     * argument fails on first use.
     */
    private final BaiduInfoData data;

    public BaiduInfoEntity(BaiduInfoData data) {
        this.data = data;
    }

    @Override
    public List<String> getImages() {
        return data.getImages();
    }

    @Override
    public InfoType getInfoType() {
        return data.getInfoType();
    }

    @Override
    public String getPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    /**
     * Exposes the wrapped object itself for callers that need the concrete type rather than the
     * interface.
     */
    public BaiduInfoData getBaiduInfoData() {
        return data;
    }

    @Override
    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View clickView) {
        data.onClick(clickView);
        // Runs after the wrapped handler, so the analytics event is recorded once the click has
        // been passed on; an exception thrown by the handler skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    @Override
    public String getPackageName() {
        return data.getAppPackageName();
    }

    @Override
    public String getLabel() {
        return data.getLabel();
    }

    @Override
    public String getAuthor() {
        return data.getAuthor();
    }

    @Override
    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    @Override
    public int getItemType() {
        // Both the native response and its type must be non-null, since they are dereferenced
        // directly.
        IBasicCPUData mNativeResponse = data.getmNative();

        String type = mNativeResponse.getType();
        List<String> imageUrls = mNativeResponse.getImageUrls();
        List<String> smallImageUrls = mNativeResponse.getSmallImageUrls();

        // A matching type returns the video code before any image count is looked at; the second
        // alternative also requires a non-empty video URL.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(mNativeResponse.getVUrl()))) {
            return ITEM_TYPE_VIDEO;
        }
        // Either list reaching three is enough, and this test runs first: a small list of 1 with a
        // full list of 3 gives three-image, a small list of 1 with a null full list gives
        // single-image, and lists of 2 and 0, or both null, fall through to three-image.
        if ((smallImageUrls != null && smallImageUrls.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3)) {
            return ITEM_TYPE_THREE_IMAGE;
        } else if ((smallImageUrls != null && smallImageUrls.size() == 1) || (imageUrls != null && imageUrls.size() == 1)) {
            return ITEM_TYPE_SINGLE_IMAGE;
        } else {
            return ITEM_TYPE_THREE_IMAGE;
        }
    }

    @Override
    public String getHotTitle() {
        return data.getHotTitle();
    }

    @Override
    public String getBrandName() {
        return data.getAppBrandName();
    }

    @Override
    public String getPublisher() {
        return data.getAppPublisher();
    }

    @Override
    public String getVersion() {
        return data.getAppVersion();
    }

    @Override
    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    @Override
    public long getHotCount() {
        return data.getHotCount();
    }

    @Override
    public void onImpression(View impressionView) {
        data.onImpression(impressionView);
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    @Override
    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    @Override
    public int getCommentCount() {
        return data.getCommentCount();
    }


    @Override
    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    @Override
    public ContentType getContentType() {
        return data.getType();
    }

    @Override
    public String getHotImage() {
        return data.getHotImage();
    }

    @Override
    public String getPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }
}
