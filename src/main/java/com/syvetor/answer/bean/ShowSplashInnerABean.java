package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/** The page's text for the in-page ad screen: title, description and the progress time. */
@Keep
public class ShowSplashInnerABean {
    public String title;
    public String desc;
    public long progressTimeMillis;
}
