// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry serves: only what the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getTitle();

    String getAuthor();

    String getLabel();

    String getIconUrl();

    String getThumbUrl();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    String getUpdateTime();

    String getHotWord();

    long getHotScore();

    boolean isNeedDownloadApp();

    String getAppPackageName();

    String getBrandName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    void handleClick(View view);

    void onImpression(View view);
}
