/*
 * Sets the status bar color and its dark setting through reflection, so the same code runs on
 * different platform versions. The static block looks up two Activity methods, a LayoutParams
 * field and a View flag once at class load; any that are missing stay null or zero. Each public
 * method checks which lookups succeeded and takes the first path available. When the direct color
 * method is missing, setStatusBarColor picks the dark setting from the color's luminance.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtils3 {

    /**
     * Null when the lookup fails; every caller tests these before use and falls back to another
     * path.
     */
    private static Method colorMethod;
    private static Method lightModeMethod;

    private static Field layoutParamsField;
    /**
     * Stays 0 if the lookup fails; then setSystemUiFlag changes nothing, because OR and AND-NOT
     * with 0 leave the visibility as it was.
     */
    private static int systemUiFlag;

    static {
        try {
            colorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            lightModeMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            layoutParamsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            systemUiFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes value into the reflected field and reapplies the attributes only when the value
     * differs, avoiding a redundant setAttributes call. It does nothing when the field lookup
     * failed.
     */
    private static void setLayoutParamsValue(Window window, int value) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (layoutParamsField == null) {
            return;
        }
        try {
            int bit = layoutParamsField.getInt(winParams);
            if (bit != value) {
                layoutParamsField.set(winParams, value);
                window.setAttributes(winParams);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * darkTH uses the 0..255 scale of getLuminance; setStatusBarColor passes 50.
     */
    public static boolean isDarkColor(int color, int darkTH) {
        return getLuminance(color) < darkTH;
    }

    /**
     * Reads a flag constant named flagName and sets or clears that bit in another declared field,
     * using private-field access for both. Returns true only when the bit actually changed; any
     * failure, including a missing field, is printed and gives false. It changes lp in place and
     * does not apply lp to a window itself.
     */
    private static boolean setDeclaredFlag(WindowManager.LayoutParams lp, String flagName, boolean dark) {
        try {
            Field flagField = lp.getClass().getDeclaredField(flagName);
            flagField.setAccessible(true);
            int darkInt = flagField.getInt(lp);

            Field targetField = lp.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetField.setAccessible(true);
            int originalBit = targetField.getInt(lp);

            // Example: original 0b0101 with flag 0b0010 becomes 0b0111 when dark. When not dark it
            // stays 0b0101, so the method returns false.
            int newBit = dark ? originalBit | darkInt : (~darkInt) & originalBit;
            if (originalBit != newBit) {
                targetField.setInt(lp, newBit);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        setStatusBarLightModeHelper(activity, dark, true);
    }

    /**
     * useWindowFallback decides whether the window-flag path runs when the Activity method is
     * missing.
     */
    private static void setStatusBarLightModeHelper(Activity activity, boolean dark, boolean useWindowFallback) {
        if (lightModeMethod != null) {
            try {
                lightModeMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (useWindowFallback) {
            setWindowLightStatusBar(activity.getWindow(), dark);
        }
    }

    public static void setWindowLightStatusBar(Window window, boolean dark) {
        // Android 6.0+
        if (Build.VERSION.SDK_INT < 23) {
            setDeclaredFlag(window.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), dark);
        } else {
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiFlag(decorView, dark);
                setLayoutParamsValue(window, 0);
            }
        }
    }

    public static void setWindowColor(Window window, int color) {
        try {
            setLayoutParamsValue(window, color);

            // Runs only from API 23, and here the flag is always set, never cleared.
            if (Build.VERSION.SDK_INT > 22) {
                View decor = window.getDecorView();
                setSystemUiFlag(decor, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (colorMethod != null) {
            try {
                colorMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Example with threshold 50: pure red gives (38*255)>>7 = 75, which is not dark. Pure
            // blue gives (15*255)>>7 = 29, which is dark.
            boolean isDarkColor = isDarkColor(color, 50);
            if (layoutParamsField != null) {
                // For light colors both arguments are false, so the window fallback is skipped and
                // only the Activity method, if found, is tried.
                setStatusBarLightModeHelper(activity, isDarkColor, isDarkColor);
                setWindowColor(activity.getWindow(), color);
            } else {
                setStatusBarLightMode(activity, isDarkColor);
            }
        }
    }

    private static void setSystemUiFlag(View decor, boolean dark) {
        int vis = decor.getSystemUiVisibility();
        int newVis = dark ? vis | systemUiFlag : vis & (~systemUiFlag);
        if (newVis != vis) {
            decor.setSystemUiVisibility(newVis);
        }
    }

    /**
     * Weights red, green and blue by 38, 75 and 15 out of 128, giving a value in 0..255. White
     * gives (128*255)>>7 = 255. Alpha bits are masked out.
     */
    public static int getLuminance(int pixel) {
        return (38 * ((pixel & 16711680) >> 16) + 75 * ((pixel & '\uff00') >> 8) + 15 * (pixel & 255)) >> 7;
    }

}
