/*
 * Classifies a content item as news, video or an ad.
 */
package com.talratra.guang.content.base.info;

public enum InfoType {
    NEWS,
    VIDEO,
    AD
}
