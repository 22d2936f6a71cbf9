/*
 * Decides whether an ad's ecpm value is high enough, using play stats loaded from ConfigStore. It
 * first finds the report whose play-count range holds the stored rewardVideoFinishCount and passes
 * if ecpm is at least that report's ecpm. Failing that, it averages the most recent recentTimes
 * stored ecpm values, scales the average by beyondPercent and a fixed factor, and passes if ecpm
 * reaches the result. The debug branches only build strings and never change the outcome.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ThresholdChecker {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean meetsThreshold(List<AdVideoReport> adVideoReports, PercentileStats percentileStats, String ecpm) {
        if (DebugConfig.isDebugEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (adVideoReports != null)
                adVideoReports.toString();
            if (percentileStats != null)
                percentileStats.toString();
        }

        // With no stored report, neither check runs and the method returns false.
        DailyStatsReport reportFromFile = ConfigStore.loadConfig();
        if (reportFromFile != null) {
            String reportMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + reportFromFile.toString();
            // 从返回的广告视频规则中，取出当前播放到的 ecpm 门槛值
            if (adVideoReports != null) {
                long finishedVideoTimes = reportFromFile.rewardVideoFinishCount;
                for (AdVideoReport report : adVideoReports) {
                    // The range is inclusive at both ends. Only the first matching report is
                    // tried, and the loop breaks whether it passes or not, so a lower or
                    // unparseable ecpm falls through to the average check.
                    if (finishedVideoTimes >= report.startVideoTimes && finishedVideoTimes <= report.endVideoTimes) {
                        if (DebugConfig.isDebugEnabled()) {
                            String matchMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + report.toString();
                        }
                        // 当前 ecpm 门槛值要达到本次广告 ecpm
                        try {
                            // A non-numeric ecpm throws NumberFormatException, which is swallowed
                            // so the average check still runs.
                            BigDecimal bigDecimal = new BigDecimal(ecpm);
                            BigDecimal bigDecimal1 = new BigDecimal(report.ecpm);
                            if (bigDecimal.compareTo(bigDecimal1) >= 0) {
                                if (DebugConfig.isDebugEnabled()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ex) {
                        }
                        break;
                    }
                }
            }
            // 按最近若干次广告视频 ecpm 的平均值计算期望值
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (percentileStats != null && reportFromFile.lastRewardVideoEcpms != null) {
                // The stored history is one delimited string, split into a fixed-size list.
                String[] strArrays = reportFromFile.lastRewardVideoEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> ecpmValues = Arrays.asList(strArrays);
                // 取出统计最近多少次广告视频
                int statsPercentileTime = percentileStats.recentTimes;
                if (DebugConfig.isDebugEnabled()) {
                    String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmValues.size();
                }
                // With fewer stored values than recentTimes the average check is skipped; for
                // example, 3 values with recentTimes 5 returns false.
                if (ecpmValues.size() >= statsPercentileTime) {
                    if (DebugConfig.isDebugEnabled()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // 当次数超过指定次数，只取最近的次数
                    if (ecpmValues.size() > statsPercentileTime) {
                        // Keeps only the tail, e.g. 7 values with recentTimes 5 keeps indices 2
                        // through 6.
                        ecpmValues = ecpmValues.subList(ecpmValues.size() - statsPercentileTime, ecpmValues.size());
                    }
                    BigDecimal bigDecimal = new BigDecimal(0);
                    for (String ecpmValue : ecpmValues) {
                        // This parsing sits outside the try, so a non-numeric stored value throws
                        // out of the method instead of returning false.
                        bigDecimal = bigDecimal.add(new BigDecimal(ecpmValue));
                    }
                    try {
                        // Dividing with only a rounding mode keeps the sum's scale, e.g. 10.0 over
                        // 3 gives 3.3, not 3.33.
                        BigDecimal averageEcpm = bigDecimal.divide(new BigDecimal(ecpmValues.size()), RoundingMode.HALF_UP);
                        BigDecimal expectedEcpm = averageEcpm.multiply(new BigDecimal(percentileStats.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        if (DebugConfig.isDebugEnabled()) {
                            String expectedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedEcpm.toString();
                        }
                        // 达到期望值时返回 true
                        BigDecimal bigDecimal1 = new BigDecimal(ecpm);
                        if (bigDecimal1.compareTo(expectedEcpm) >= 0) {
                            if (DebugConfig.isDebugEnabled()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        }
        if (DebugConfig.isDebugEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached when no report matches and the average check either fails or is skipped.
        return false;
    }
}
