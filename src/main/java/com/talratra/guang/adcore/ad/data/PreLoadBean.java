/*
 * Describes a preload request: a queue size plus a list of position pairs, each holding an ad
 * position id and a vAdPosId.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;

        @Override
        public String toString() {
            return "AdConfigBean{adPosId='" + adPosId + "', vAdPosId='" + vAdPosId + "'}";
        }
    }
}
