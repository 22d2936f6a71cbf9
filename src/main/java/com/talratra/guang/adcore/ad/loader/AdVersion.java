/*
 * Gives each ad source constant a fixed integer code and a matching dotted version string, both
 * set once in the constructor and read through two getters.
 */
package com.talratra.guang.adcore.ad.loader;

public enum AdVersion {
    CSJ(30001, "3.0.1"),
    CSJMediation(30001, "3.0.1"),
    /**
     * GDT and KuaiShou carry 30002 and "3.0.2", while every other constant carries 30001 and
     * "3.0.1", so a code alone does not identify one constant.
     */
    GDT(30002, "3.0.2"),
    KuaiShou(30002, "3.0.2"),
    BAIDU(30001, "3.0.1"),
    MOBVISTA(30001, "3.0.1"),
    Sigmob(30001, "3.0.1"),
    Vloveplay(30001, "3.0.1"),
    MUSTANG(30001, "3.0.1"),
    TopOn(30001, "3.0.1"),
    Bingomobi(30001, "3.0.1"),
    OPPO(30001, "3.0.1"),
    VIVO(30001, "3.0.1"),
    TANX(30001, "3.0.1"),
    ZJ(30001, "3.0.1");

    /**
     * Numeric form of targetName; for example, 30001 pairs with "3.0.1".
     */
    private final int targetCode;
    private final String targetName;

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
