/*
 * Holds a product ID paired with a position ID as two public string fields.
 */
package com.talratra.guang.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
