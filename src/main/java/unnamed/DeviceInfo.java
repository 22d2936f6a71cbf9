/*
 * Static device helpers: a type code from RomDetector checks, the default time zone's short name
 * and id, and the clipboard's first text item. getDeviceType tests checks A to E in order and
 * returns the first match as 1 to 5, or 0 when none match. isSuspicious is true for any nonzero
 * code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.TimeZone;

public class DeviceInfo {

    /**
     * Eager singleton, although every method of the class is static.
     */
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public static int getDeviceType() {
        if (RomDetector.isRomTypeA()) return 1;
        if (RomDetector.isRomTypeB()) return 2;
        if (RomDetector.isRomTypeC()) return 3;
        if (RomDetector.isRomTypeD()) return 4;
        if (RomDetector.isRomTypeE()) return 5;
        return 0;
    }

    public static boolean isSuspicious() {
        return getDeviceType() != 0;
    }

    public static String getTimeZoneName() {
        // Standard-time short name, without daylight saving, in the default locale.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // Returns an empty string when there is no clipboard service, no clip, no items, or a
        // first item without text.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
