package com.syvetor.web.webviewcache;

/** Web cache modes; a request names its mode by the ordinal. */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
