/*
 * Static checks that decide whether ad features apply to the running app. The first compares the
 * configured cache path against a block list. The second takes a flag from the ad provider, or
 * else matches the app channel. The third builds a preset list of decoded strings. The methods
 * share no state and read their inputs at call time.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdChannelChecker {

    /**
     * Returns true only when AppConfig.cachePath equals an entry of the block list; equals is
     * called on cachePath, so it must be non-null whenever the list has entries.
     */
    public static boolean isChannelBlocked() {
        String cPath = AppConfig.cachePath;

        List<String> blockedChannel = Arrays.asList(new String[] {});
        for (String path : blockedChannel) {
            if (cPath.equals(path)) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                String infoMsg = StringDecoder.decode(new byte[] {}, new byte[] {}) + cPath + StringDecoder.decode(new byte[] {}, new byte[] {});
                return true;
            }
        }
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String debugMsg = StringDecoder.decode(new byte[] {}, new byte[] {}) + cPath + StringDecoder.decode(new byte[] {}, new byte[] {});
        return false;
    }

    /**
     * A non-null provider flag is returned as is, true or false. Only a null flag leads to the
     * channel lookup, where equality with any of five decoded values gives true and no match gives
     * false.
     */
    public static boolean isVendorMatched() {
        // A configured value takes precedence over the channel check
        Boolean startByAdConfig = ComponentManager.Companion.getInstance().getAdProvider().getChannelFlag();
        if (startByAdConfig != null) {
            return startByAdConfig;
        }
        String channel = ChannelUtils.getChannel(AppUtils3.getApplication());
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return true;
        }
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        return true;
    }
        return false;
    }

    /**
     * Builds a new mutable list of four decoded entries on each call, so callers can change the
     * result without affecting later calls.
     */
    public static List<String> getPresetList() {
        List<String> bPath = new ArrayList();
        bPath.add(StringDecoder.decode(new byte[] {}, new byte[] {}));
        bPath.add(StringDecoder.decode(new byte[] {}, new byte[] {}));
        bPath.add(StringDecoder.decode(new byte[] {}, new byte[] {}));
        bPath.add(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return bPath;
    }
}
