/*
 * Enumerates the ad formats, plus OTHER and ERROR as catch-all values.
 */
package com.talratra.guang.adcore.global;

public enum AdSourceType {
    FEED,
    INTERACTION,
    SPLASH,
    REWARD_VIDEO,
    BANNER,
    FULL_VIDEO,
    NOTIFICATION,
    OTHER,
    ERROR
}
