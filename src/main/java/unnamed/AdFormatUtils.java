/*
 * Static helpers that turn fields of a Baidu native ad response into display text. One checks
 * whether an ad is a complete app-download ad, one builds a relative-time label from a timestamp
 * string, and one builds a compact label for counts of ten thousand and more. The methods share no
 * state beyond the second constants used as time bucket bounds. Every date pattern, unit suffix
 * and separator is read from StringDecoder.decode at call time.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 广告格式化工具类
 * <p>
 */
public class AdFormatUtils {
    /**
     * These are bucket bounds in seconds, and a month is fixed at 30 days, so 12 months cover 360
     * days while the year bucket only starts at 365.
     */
    private static final long SECONDS_PER_DAY = 86400L;
    private static final long SECONDS_PER_30_DAYS = 2592000L;
    private static final long SECONDS_PER_YEAR = 31536000L;
    private static final long SECONDS_PER_MINUTE = 60L;
    private static final long SECONDS_PER_HOUR = 3600L;

    /**
     * 是否为应用下载广告
     *
     * @param nativeResponse 广告响应
     * @return bool
     */
    public static boolean isAppDownloadAd(NativeResponse nativeResponse) {
        // 百度应用下载广告，通过adtype标识
        final boolean bdAppDownload = nativeResponse.getAdActionType() == 2;
        // The result is true only when the action type is 2 and the version, publisher, permission
        // link and privacy link are all non-empty. Any other action type returns false without
        // reading those fields.
        boolean result = bdAppDownload;
        if (bdAppDownload) {
            result = !TextUtils.isEmpty(nativeResponse.getAppVersion()) &&
                    !TextUtils.isEmpty(nativeResponse.getPublisher()) &&
                    !TextUtils.isEmpty(nativeResponse.getAppPermissionLink()) &&
                    !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink());
        }
        return result;
    }


    /**
     * 格式化广告时间
     *
     * @param cur_time 时间文本
     * @return 广告时间
     */
    public static String formatTimeAgo(String cur_time) {
        String form_time, data_type;
        try {
            data_type = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 时间格式化工具
            SimpleDateFormat formatter = new SimpleDateFormat(data_type, Locale.US);
            // Text that doesn't match the pattern throws here and lands in the catch, as a null
            // input does, so the input comes back unchanged.
            Date date = formatter.parse(cur_time);
            if (date != null) {
                long msec = date.getTime();
                long now_time = System.currentTimeMillis();
                // 当前时间比参数时间还小，无非就是时间错乱或者不需要显示了, 直接返回原始时间
                if (now_time < msec) return cur_time;
                // 计算时间差
                long diff_sec = (now_time - msec) / 1000;
                // 格式化时间
                if (diff_sec < SECONDS_PER_MINUTE) form_time = StringDecoder.decode(new byte[]{}, new byte[]{});
                else if (diff_sec < SECONDS_PER_HOUR) {
                    // Each bucket divides by its unit and truncates, so 3599 s gives 59 here, and
                    // 7199 s gives 1 in the hour bucket.
                    form_time = ((int) (diff_sec / SECONDS_PER_MINUTE)) + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (diff_sec < SECONDS_PER_DAY) {
                    form_time = ((int) (diff_sec / SECONDS_PER_HOUR)) + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (diff_sec < SECONDS_PER_30_DAYS) {
                    form_time = ((int) (diff_sec / SECONDS_PER_DAY)) + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (diff_sec < SECONDS_PER_YEAR) {
                    // Ninety days is 7,776,000 s, which lands here as 7,776,000 / 2,592,000 = 3.
                    form_time = ((int) (diff_sec / SECONDS_PER_30_DAYS)) + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    form_time = ((int) (diff_sec / SECONDS_PER_YEAR)) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The label replaces the input only after a successful parse and calculation, and
                // a null Date leaves the original text.
                cur_time = form_time;
            }
        } catch (Throwable ignored) {

        }
        return cur_time;
    }

    /**
     * 格式化数量
     *
     * @param count 数量
     * @return 格式化之后
     */
    public static String formatCount(int count) {
        // 创建文本缓冲区，提高性能
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Negative counts show as 0, and counts below 10,000 are printed as they are. Both follow
        // whatever prefix the builder was created with.
        if (count < 0) sb.append(0);
        else if (count < 10000) sb.append(count);
        else {
            // 拼接参数的整数部分
            sb.append(count / 10000);
            // 计算参数的小数部分
            int tenThousand = count % 10000;
            // 如果存在小数部分
            if (tenThousand > 0) {
                // Only the thousands digit of the remainder is kept, truncated. For example,
                // 12,345 gives 1, the separator, 2 and the suffix, while 10,000 has no remainder
                // and gives just 1 and the suffix.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 保留一位小数
                sb.append(tenThousand / 1000);
            }
            // The suffix is appended for every count of 10,000 or more, whether or not a
            // fractional digit was added.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 返回格式化之后的数量文本
        return sb.toString();
    }


}
