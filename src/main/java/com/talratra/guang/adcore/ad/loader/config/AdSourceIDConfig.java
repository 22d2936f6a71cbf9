/*
 * Plain holder for one ad platform's app credentials and its bid type, with a toString for log
 * output.
 */
package com.talratra.guang.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;

    @Override
    public String toString() {
        // The printed text covers platform, appId, appKey and appSecret; bidType is left out.
        return "AdSourceIDConfig{platform='" + platform + "', appId='" + appId + "', appKey='" + appKey
                + "', appSecret='" + appSecret + "'}";
    }
}
