/*
 * Record of one ad bid: source and own session IDs, source type, ad ID, price, eCPM, signature,
 * whether it came from cache, request time and whether it was shown.
 */
package com.talratra.guang.pack.bean;

public class BidRecordBean {
    public String sourceSessionId;
    public String sessionId;
    public String sourceType;
    public String adId;
    public int adPrice;
    public double ecpm;
    public String sign;
    public boolean fromCache;
    public long requestTime;
    /**
     * Neither constructor sets isShowed, so it starts false.
     */
    public boolean isShowed;

    /**
     * The no-arg constructor leaves every field at its default value: null, 0 or false.
     */
    public BidRecordBean() {}

    public BidRecordBean(String sourceSessionId, String sessionId, String sourceType, String adId, int adPrice, double ecpm, String sign, boolean fromCache, long requestTime) {
        this.sourceSessionId = sourceSessionId;
        this.sessionId = sessionId;
        this.sourceType = sourceType;
        this.adId = adId;
        this.adPrice = adPrice;
        this.ecpm = ecpm;
        this.sign = sign;
        this.fromCache = fromCache;
        this.requestTime = requestTime;
    }
}
