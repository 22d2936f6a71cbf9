/*
 * Decides, with static checks only, whether the running app and device fit certain channel and
 * brand groups. Every expected value comes from StringDecoder.decode, and the values are compared
 * by exact, case-sensitive String.equals against one of three inputs: the channel that
 * ChannelUtils.getChannel reports for a Context, the static AppConfig.cachePath, or
 * Build.MANUFACTURER. The group predicates only read that input, so each call fetches the channel
 * again. isInAnyBrandList and isSupportedDevice build on the smaller predicates. The only shared
 * state is the set of constants and the brand list, which are filled once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class BrandChecker {

    /**
     * Decoded once when the class initialises. isDefaultChannel compares against it, and
     * getChannelList returns it as its second entry.
     */
    public static final String defaultChannel = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * isSpecialChannel compares the app channel against this constant, even though its name
     * suggests a ROM brand.
     */
    public static final String romBrand = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by isLegacyChannel, which puts the constant first so that a null channel gives
     * false.
     */
    public static final String legacyChannel = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Channels that are always accepted by isInAnyBrandList
    private static final List<String> brandList = new ArrayList<>();

    static {
        // Twelve entries are added once at class load and nowhere else. If two decoded values are
        // equal, contains still works, because the list is only searched and never indexed.
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        brandList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The comparison is called on the channel itself, so a null channel would throw here. The
     * reversed order used in isLegacyChannel returns false instead.
     */
    public static boolean isDefaultChannel(Context context) {
        return ChannelUtils.getChannel(context).equals(defaultChannel);
    }

    /**
     * Needs all four conditions: ROM brand primary, the user setting flag B, channel in group
     * three, and manufacturer match. The message line already evaluates every check, so the
     * short-circuit in the return does not save any calls, and isRomBrandPrimary and
     * isBrandGroupThree run twice.
     */
    public static boolean isSupportedDevice(Context context) {
        boolean flagB = UserSettings.getInstance().getFlagB();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built but never used
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isRomBrandPrimary() + StringDecoder.decode(new byte[]{}, new byte[]{}) + flagB + StringDecoder.decode(new byte[]{}, new byte[]{}) + isBrandGroupThree(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isManufacturerBrand();
        return isRomBrandPrimary() && flagB && isBrandGroupThree(context) && isManufacturerBrand();
    }

    /**
     * Maps AppConfig.cachePath to a brand string through seven exact comparisons, tried in order,
     * and returns the first match. Any other value, null included, falls to the final default.
     * Because the decoded value is the receiver of equals, a null cachePath never throws.
     */
    public static String getRomBrand() {
        String cachePath = AppConfig.cachePath;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Reports whatever isReady says on the component held by the ComponentManager singleton's
     * provider. Nothing is cached, so each call asks again.
     */
    public static boolean isComponentReady() {
        return ComponentManager.INSTANCE.getProvider().getComponent().isReady();
    }

    /**
     * Same shape as getRomBrand: seven ordered matches on AppConfig.cachePath plus a default. The
     * context argument is never read, so the result depends only on the static cachePath.
     */
    public static String getBrandFromContext(Context context) {
        String cachePath = AppConfig.cachePath;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * True when the channel exactly equals any of eight decoded values. The decoded values in the
     * condition are evaluated left to right and stop at the first match. The decode and message
     * lines inside the branch have no effect on the result.
     */
    public static boolean isBrandGroupOne(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Four exact matches against AppConfig.cachePath. The first three return early, and the last
     * comparison's result is returned directly. If cachePath matches none of them, or is null, the
     * result is false.
     */
    public static boolean isRomBrandPrimary() {
        String cachePath = AppConfig.cachePath;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath)) {
            return true;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachePath);
    }

    public static boolean isLegacyChannel(Context context) {
        return legacyChannel.equals(ChannelUtils.getChannel(context));
    }

    /**
     * Always returns a new two-element list. The brand derived from cachePath comes first, then
     * defaultChannel. If both strings are equal the list holds a duplicate, so callers that need
     * distinct values must remove it themselves.
     */
    public static List<String> getChannelList() {
        List<String> channelList = new ArrayList<>();
        channelList.add(getBrandFromContext(AppContextHolder.getApplication()));
        channelList.add(defaultChannel);
        return channelList;
    }

    /**
     * Same pattern as isBrandGroupOne, checked against its own eight decoded values.
     */
    public static boolean isBrandGroupTwo(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * The fixed brand list is checked first. After that the group predicates run in the order two,
     * three, one, four, five and stop at the first true one. Each predicate fetches the channel
     * again, so a channel in no group costs six getChannel calls.
     */
    public static boolean isInAnyBrandList(Context context) {
        if (brandList.contains(ChannelUtils.getChannel(context))) {
            return true;
        }
        if (isBrandGroupTwo(context) || isBrandGroupThree(context) || isBrandGroupOne(context) || isBrandGroupFour(context) || isBrandGroupFive(context)) {
            return true;
        }
        return false;
    }

    /**
     * Same eight-value pattern. isSupportedDevice also depends on this group, so changing its
     * values changes device support as well as list membership.
     */
    public static boolean isBrandGroupThree(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Eight-value channel match, reached last in isInAnyBrandList.
     */
    public static boolean isBrandGroupFive(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Eight-value channel match, checked fourth in isInAnyBrandList.
     */
    public static boolean isBrandGroupFour(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive match of the decoded value against the device's Build.MANUFACTURER. A
     * manufacturer string that differs only in letter case gives false.
     */
    public static boolean isManufacturerBrand() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    /**
     * Single-value version of the group checks: true only when the channel equals one decoded
     * value.
     */
    public static boolean isBrandEntry(Context context) {
        String channel = ChannelUtils.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Compares with romBrand as the receiver, so a null channel gives false instead of throwing.
     */
    public static boolean isSpecialChannel(Context context) {
        return romBrand.equals(ChannelUtils.getChannel(context));
    }
}
