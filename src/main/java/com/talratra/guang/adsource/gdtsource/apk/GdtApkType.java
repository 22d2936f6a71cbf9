/*
 * Nests an enum with the three APK states INSTALL, OPEN and NO_APP.
 */
package com.talratra.guang.adsource.gdtsource.apk;

public class GdtApkType {
    public enum Type {
        INSTALL, OPEN, NO_APP
    }
}
