/*
 * Minimal contract for a debug setting: a display title and a string value.
 */
package com.talratra.guang.debugtools.model;

public interface IDebugModelItemSetting {

    String getTitle();

    String getValue();
}
