/*
 * A data holder for daily ad statistics whose public fields fastjson maps, through JSONField, to
 * the JSON keys of the same names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DailyStatsReport {
    @JSONField(name = "dataTime")
    public long dataTime; // 数据时间。

    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu; // 实时ARPU。

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount; // 激励视频完成次数。

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount; // 今日激励视频完成次数。

    @JSONField(name = "splashShowCount")
    public long splashShowCount; // 开屏广告展示次数。

    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm; // 首次激励视频ecpm。

    /**
     * Although the name is plural, this is one String, so any list format is whatever the JSON
     * supplies.
     */
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms; // 最近的激励视频ecpm。

    @Override
    public String toString() {
        // Numeric fields are appended as decimal numbers and null String fields print as "null". A
        // literal single quote follows each of the three String fields, and the text ends with
        // '}', while the decoded pieces supply all other labels.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dataTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashShowCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\''
                + '}';
    }
}
