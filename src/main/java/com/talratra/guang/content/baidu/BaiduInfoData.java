/*
 * Adapts a Baidu content item (IBasicCPUData) for display. Nearly every getter forwards straight
 * to the wrapped object, and several have different names from the fields they read: getHotTitle
 * returns the hot word and getHotImage returns the icon URL. getInfoType maps the item's type
 * string to an InfoType, and getType always reports ContentType.BAIDU. Click and impression calls
 * are passed to the SDK object together with the view involved.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoData {
    /**
     * Never null-checked, so a null passed to the constructor fails at the first getter call.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.BAIDU;
    }

    /**
     * Only the exact, case-sensitive strings "ad" and "video" are recognised. Any other value,
     * including null, falls back to NEWS; for example, "Video" yields NEWS.
     */
    public InfoType getInfoType() {
        String type = mNative.getType();
        if ("ad".equals(type)) {
            return InfoType.AD;
        }
        return "video".equals(type) ? InfoType.VIDEO : InfoType.NEWS;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getIconUrl();
    }

    public long getHotCount() {
        return mNative.getHotScore();
    }

    public boolean isAppDownload() {
        return mNative.isNeedDownloadApp();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    /**
     * Both view handlers pass the given view unchanged to the wrapped SDK object.
     */
    public void onClick(View clickView) {
        mNative.handleClick(clickView);
    }

    public void onImpression(View impressionView) {
        mNative.onImpression(impressionView);
    }
}
