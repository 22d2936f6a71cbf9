/*
 * Maps ad ids to a slot from 1 to 100, taken from their last three hex characters, and to a
 * last-character code from 1 to 8, then matches those codes against the device id. buildKey packs
 * an id's code and slot into one string. generateId reverses this by searching that slot's 41
 * numbers for a hex form whose last character gives the same code, so the new id keeps both the
 * slot and the code. containsCurrentDigit checks a separated list of codes against the device's
 * code.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 工具类，主要用于处理广告id相关。
 */
public class AdIdUtils {

    // region 定义参数

    public static final int NO_SLOT = -1;

    // endregion

    /**
     * 构造键：末位字符特征值 + 分隔符 + 分段值。
     *
     * @param adId id
     * @return 由 {@link #lastDigitCode(String)} 与 {@link #computeSlot(String)} 拼接的键
     */
    public static String buildKey(String adId) {
        // The key is the code, a separator and the slot. generateId splits on the same separator,
        // so both must keep using it.
        return lastDigitCode(adId) + StringDecoder.string2(new byte[]{}, new byte[]{}) + computeSlot(adId);
    }

    // region 核心方法

    public static int computeSlot(String adId) {
        try {
            if (!TextUtils.isEmpty(adId) && adId.length() >= 3) {
                //取末 3 位按 16 进制计算
                char c1 = adId.charAt(adId.length() - 3);
                char c2 = adId.charAt(adId.length() - 2);
                char c3 = adId.charAt(adId.length() - 1);
                // Reads the last three characters as lowercase hex digits, which gives 0..4095,
                // and dividing by 41 gives 1..100. Example: suffix "a3f" gives
                // 10*256+3*16+15=2623, and 2623/41=63, so the slot is 64.
                return (charMod16(c1) * 256 + charMod16(c2) * 16 + charMod16(c3)) / 41 + 1;
            }
        } catch (Exception e) {

        }
        // A null id, an id shorter than three characters, or any exception falls back to slot 1.
        return 1;
    }

    /**
     * 在入参指定的分段中查找末位特征值匹配的十六进制值，并以当前时间戳为前缀返回。
     *
     * @param str 入参字符串，包含特征值与分段值
     * @return 生成的 id，找不到或出错时返回空字符串
     */
    public static String generateId(String str) {
        String result = "";
        try {
            String[] arr = str.split(StringDecoder.string2(new byte[]{}, new byte[]{}));
            int M = Integer.parseInt(arr[0]);
            int p = Integer.parseInt(arr[1]);
            // Slot p covers x from (p-1)*41 to p*41-1, the numbers computeSlot puts in slot p. For
            // p=64 that is 2583..2623, and 2583 is hex "a17", whose '7' gives code 8.
            int x = (p - 1) * 41;
            int end = x + 41 - 1;
            while (x <= end) {
                String t = Integer.toHexString(x);
                if (charMod8(t.charAt(t.length() - 1)) == M) {
                    // The first match wins. If none of the 41 numbers matches M, or parsing fails,
                    // the empty string is returned.
                    result = System.currentTimeMillis() + t;
                    break;
                }
                x++;
            }
        } catch (Exception e) {
        }
        return result;

    }

    // endregion

    // region 辅助方法

    /**
     * 返回设备id算出的结果，用于匹配优先广告位
     *
     * @return 此次设备id算出的结果，用于匹配优先广告位
     */
    public static int currentSlotDigit() {
        String deviceId = DeviceInfoProvider.getDeviceId(AppUtils3.getApplication());
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() >= 1) {
            char c = deviceId.charAt(deviceId.length() - 1);
            return charMod8(c);
        }
        return NO_SLOT;
    }


    /**
     * 返回字符值对 8 取模再加 1 的结果（字母 a 起按 10 计）
     *
     * @param c 入参字符
     * @return 返回取模8的结果,实际结果在1-8之间
     */
    public static int charMod8(char c) {
        int m = c;
        // Lowercase letters are shifted so 'a' counts as 10, while digits keep their char codes
        // 48..57. So '0' gives 1, '7' gives 8 and 'a' gives 3.
        if (m >= 97) {
            m -= 87;
        }
        int v;
        try {
            v = m % 8;
        } catch (Exception e) {
            return 1;
        }
        return 1 + v;
    }

    public static int charMod16(char c) {
        int m = c;
        if (m >= 97) {
            m -= 87;
        }
        int v;
        try {
            v = m % 16;
        } catch (Exception e) {
            return 1;
        }
        return v;
    }

    /**
     * 返回最后一个字符的特征值
     *
     * @param str 入参字符串
     * @return 最后一个字符的 {@link #charMod8(char)} 结果，空串返回 777
     */
    public static int lastDigitCode(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 1) {
            return 777;
        }
        char c = str.charAt(str.length() - 1);
        return charMod8(c);

    }

    /**
     * 检查广告id是否在此次设备优先id列表中
     *
     * @param str 广告id
     * @return 广告id是否在此次设备优先id列表中
     */
    public static boolean containsCurrentDigit(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // When the device has no id this becomes "-1", which matches only a list entry of exactly
        // "-1".
        String currentSlotDigit = String.valueOf(currentSlotDigit());
        try {
            String itemPreferredDigits = str;
            String[] split = itemPreferredDigits.split(StringDecoder.string2(new byte[]{}, new byte[]{}));
            for (String preferredDigit : split) {
                if (currentSlotDigit.equals(preferredDigit)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    // endregion
}
