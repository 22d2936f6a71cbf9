/*
 * A source-independent view of one content feed item. It covers text and images, video stats,
 * hot-list data, app download details, and click and impression callbacks that take the view
 * involved.
 */
package com.talratra.guang.content.base.info;

import android.view.View;

import com.talratra.guang.content.base.ContentType;

import java.util.List;

public interface InfoData {
    String getTitle();

    String getAuthor();

    String getLabel();

    List<String> getImages();

    List<String> getSmallImages();

    /**
     * getInfoType tells a renderer whether to treat the item as news, video or ad.
     */
    InfoType getInfoType();

    ContentType getContentType();

    int getVideoDuration();

    int getVideoPlayCount();

    String getVideoThumbImage();

    int getCommentCount();

    String getUpdateTime();

    String getHotTitle();

    String getHotImage();

    long getHotCount();

    boolean isAppDownload();

    String getPackageName();

    String getBrandName();

    String getPublisher();

    String getVersion();

    String getPermissionUrl();

    String getPrivacyUrl();

    void onClick(View clickView);

    void onImpression(View impressionView);
}
