/*
 * Classifies the device's ROM from Build fields and two system properties, and answers a few
 * screen and permission questions. Static setup runs in source order: the first static block
 * decodes the marker strings, the field initializers fix the board list and lowercased brand, and
 * the last static block fills romId and romVersion. Every public check therefore sees settled
 * values on its first call. The version checks parse romVersion and are then combined with
 * isBoardMatched, which accepts a board-list hit or a marker inside romVersion. The screen answer
 * is cached in two static fields after its first computation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomDetector {

    private static final String PROP_NAME;
    private static final String PROP_VERSION;
    private static final String PROP_PREFIX;
    private static final String PROP_HARMONY_MARK;
    private static final String MODEL_MARK;
    private static final String MODEL_MARK_TWO;
    private static final String BRAND_MARK;
    /**
     * Exact Build.BOARD values accepted by boardInList. With an empty array, only containsRomMark
     * can make isBoardMatched true.
     */
    private static final String[] BOARD_NAMES = {};
    /**
     * Computed once at class load, so every brand check compares lowercase text against a fixed
     * snapshot of Build.BRAND.
     */
    private static final String BRAND_LOWER = Build.BRAND.toLowerCase();
    /**
     * Set only by the final static block and lowercased there. It stays null if the reflective
     * lookup fails, and then every isRomType check returns false.
     */
    private static String romId;
    private static String romVersion;
    /**
     * Marks whether cachedScreenLarge holds a real answer, so a computed false can be told apart
     * from a value that was never computed.
     */
    private static boolean hasCachedScreen = false;
    private static boolean cachedScreenLarge = false;

    static {
        PROP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROP_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROP_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        PROP_HARMONY_MARK = StringDecoder.decode(new byte[]{}, new byte[]{});
        MODEL_MARK = StringDecoder.decode(new byte[]{}, new byte[]{});
        MODEL_MARK_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        BRAND_MARK = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Looks in the Properties loaded from the file first, and calls the reflected static getter
     * only when the key is absent there. Any exception from the invoke is swallowed, which leaves
     * a null result. A found value is lowercased, so callers must compare it against lowercase
     * text.
     */
    @Nullable
    private static String readSystemProperty(Properties props, Method method, String key) {
        String result = props.getProperty(key);

        if (result == null) {
            try {
                result = (String) method.invoke(null, key);
            } catch (Exception e) {
            }
        }

        return result != null ? result.toLowerCase() : result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context ctx, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                Method m = manager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                int state = (Integer) m.invoke(manager, op, Binder.getCallingUid(), ctx.getPackageName());
                return state == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        } else {
            return false;
        }
    }

    private static boolean isLargeScreen(Context context) {
        // Masks out the size bits of screenLayout. Both the large and the xlarge size constants
        // are at least SCREENLAYOUT_SIZE_LARGE, so either one yields true.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Matches Build.BOARD exactly and case-sensitively. A null board returns false before the loop
     * runs.
     */
    private static boolean boardInList(String[] boards) {
        final String board = Build.BOARD;

        if (board == null) {
            return false;
        }

        for (String b : boards) {
            if (board.equals(b)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isRomTypeA() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romId);
    }

    public static boolean isRomTypeB() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romId);
    }

    public static boolean isRomTypeC() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romId);
    }

    public static boolean isRomTypeD() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romId);
    }

    public static boolean isRomTypeE() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romId);
    }

    /**
     * Takes the first regex match in romVersion, splits it and parses only the first piece as an
     * int. That piece must be numeric, or parseInt throws. Example: a first piece of 7 gives 7 <
     * 8, so the version counts as legacy, but the method still returns true only when
     * isBoardMatched also holds.
     */
    public static boolean isLegacyRomVersion() {
        boolean isNew = false;

        if (romVersion != null && !romVersion.equals("")) {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(romVersion);

            if (matcher.find()) {
                String oldVersion = matcher.group();

                if (oldVersion != null && !oldVersion.equals("")) {
                    String[] verStr = oldVersion.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (verStr.length >= 1) {
                        int ver = Integer.parseInt(verStr[0]);
                        isNew = ver < 8;
                    }
                }
            }
        }

        return isBoardMatched() && isNew;
    }

    /**
     * The check applies only when the regex match splits into exactly three numeric pieces; any
     * other count keeps the default of true. Versions below 5.2.4 fail. For example, pieces 4,9,9
     * fail on the major number, 5,1,9 fail on the minor, 5,2,3 fail on the patch, while 5,2,4 and
     * 6,0,0 pass.
     */
    public static boolean isVersionAtLeast5_2() {
        // Unknown or unparsable versions count as new enough
        boolean isNew = true;

        if (romVersion != null && !romVersion.equals("")) {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(romVersion);

            if (matcher.find()) {
                String v = matcher.group();

                if (v != null && !v.equals("")) {
                    String[] verStr = v.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (verStr.length == 3) {
                        int ver = Integer.parseInt(verStr[0]);

                        if (ver < 5) {
                            isNew = false;
                        } else if (ver == 5) {
                            ver = Integer.parseInt(verStr[1]);

                            if (ver < 2 || (ver == 2 && Integer.parseInt(verStr[2]) < 4)) {
                                isNew = false;
                            }
                        }
                    }
                }
            }
        }

        return isBoardMatched() && isNew;
    }

    public static boolean isBoardMatched() {
        return boardInList(BOARD_NAMES) || containsRomMark();
    }

    public static boolean containsRomMark() {
        // The emptiness check runs first, which also keeps a null romVersion away from contains.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(PROP_HARMONY_MARK);
    }

    public static boolean isModelVariant() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(MODEL_MARK_TWO);
    }

    public static boolean isModelMatch() {
        // Lowercases the model before the substring test, so the decoded MODEL_MARK must be
        // lowercase to match.
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(MODEL_MARK);
    }

    public static boolean hasBrandKeyword() {
        return BRAND_LOWER.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND_LOWER.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandVariant() {
        return BRAND_LOWER.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND_LOWER.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isManufacturerMatch() {
        // Uses exact equality on the lowercased manufacturer, unlike the brand checks, which test
        // for substrings.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasBrandMark() {
        return BRAND_LOWER.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean brandContainsMark() {
        return BRAND_LOWER.contains(BRAND_MARK);
    }

    /**
     * Only the first call reads the context. Later calls return the stored answer even when a
     * different context is passed.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (hasCachedScreen) {
            return cachedScreenLarge;
        }

        cachedScreenLarge = isLargeScreen(context);
        hasCachedScreen = true;
        return cachedScreenLarge;
    }

    public static boolean hasRomId() {
        return !TextUtils.isEmpty(romId);
    }

    /**
     * On KitKat and later, the answer comes from app op 24 through checkAppOp. On older releases
     * it tests bit 0x8000000 in ApplicationInfo.flags, and any exception there yields false.
     */
    public static boolean hasWindowFlag(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkAppOp(ctx, 24);
        } else {
            try {
                ApplicationInfo info = ctx.getApplicationInfo();
                return (info.flags & 0x8000000) == 0x8000000;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    // Reads the ROM properties from a system file on older releases, then through a reflected getter
    static {
        Properties props = new Properties();

        // The property file is read only below Android O. On O and later the Properties stay
        // empty, so each value must come from the reflected getter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                props.load(fis);
            } catch (Exception e) {
                LogUtils.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs whether or not the stream opened, so fis may still be null when it is
                // closed.
                ValueUtils.closeQuietly(fis);
            }
        }

        try {
            // Both values are read through the same reflected method. If the class or method
            // lookup throws, neither assignment happens and both fields stay null.
            Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            romId = readSystemProperty(props, method, StringDecoder.decode(new byte[]{}, new byte[]{}));
            romVersion = readSystemProperty(props, method, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            LogUtils.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
