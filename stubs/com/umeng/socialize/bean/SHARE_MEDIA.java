// Stand-in for the Umeng share SDK's platform enum (com.umeng.socialize, not served by a registry).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
