/*
 * Opens MMKV stores whose IDs are the given key preceded by a prefix derived from the current
 * process name. The prefix is computed once, on the first getMmkv call, and kept in a static field
 * for all later calls. If the process name does not contain a fixed marker string, the prefix is
 * empty and the key is used unchanged.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvCache {
    /**
     * Null until first computed, then either empty or the process-derived prefix, and never
     * recomputed.
     */
    private static String processSuffix;

    public static MMKV getMmkv(String key) {
        long long1 = System.currentTimeMillis();
        initProcessSuffix();
        MMKV mmkv = MMKV.mmkvWithID(processSuffix + key);
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881595L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    private static void initProcessSuffix() {
        long long1 = System.currentTimeMillis();
        if (processSuffix != null) {
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881595L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String processName = ProcessUtils.getCurrentProcessName();
        // Processes whose name lacks the marker string use the bare key as the store ID.
        if (!processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            long long2 = System.currentTimeMillis();
            if (long2 - long1 > 1712042881595L) {
                System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The process name is rewritten with a regular-expression replacement and a fixed suffix
        // is appended, and the result then prefixes every key opened in this process.
        processSuffix = processName
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881595L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
