/*
 * Marker annotation with no members, kept only in source and dropped at compile time.
 */
package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
