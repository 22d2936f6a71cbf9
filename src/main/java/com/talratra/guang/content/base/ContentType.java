/*
 * Identifies the content provider; BAIDU is its only value.
 */
package com.talratra.guang.content.base;

public enum ContentType {
    BAIDU
}
