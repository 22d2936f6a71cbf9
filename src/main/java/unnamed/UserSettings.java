/*
 * Groups user-related settings behind one lazily created singleton that reads and writes through
 * three stores: PrefsHelper user preferences built from the application context, the MMKV instance
 * selected by mmkvId, and MediaStoreProperties. A HashMap keeps a few values in memory only, so
 * they are lost when the process ends. Static helpers keep a launch counter and test device-id
 * parity without needing the instance. Some reads combine sources; shouldShow, for example, needs
 * a stored key to exist and a remote flag, or its preference fallback, to be false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户相关信息配置
 */
public class UserSettings {

    /**
     * Values live only as long as this instance and are stored boxed as Integer or Boolean, which
     * the getters cast back.
     */
    private HashMap<String, Object> cache = new HashMap<>();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction has finished.
     */
    private static volatile UserSettings instance;
    /**
     * Read by getCachedFlagB, whereas cacheFlag and getCachedFlagA both use flagCacheKeyB.
     */
    private final String flagCacheKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String flagCacheKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Selects the single MMKV instance shared by the launch counter and every Mmkv getter and
     * setter below.
     */
    private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String intCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns 0 both when the MMKV instance is unavailable and when the counter was never written.
     */
    public static long getLaunchCount() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    public static boolean isLastDigitEven(Context context) {
        String deviceId = DeviceInfoProvider.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            // Integer.valueOf receives the char widened to its code value, so '7' becomes 55 (odd)
            // and '4' becomes 52 (even); for digits the parity of the code matches the digit
            // itself.
            int i = Integer.valueOf(deviceId.charAt(deviceId.length() - 1));
            return i % 2 == 0;
        }
        // A null or empty device id counts as not even.
        return false;
    }

    /**
     * Always reports false whatever is stored.
     */
    public boolean hasNoFeature() {
        return false;
    }

    /**
     * The unsynchronized first check skips locking once the instance exists, and the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }

    public static void incrementLaunchCount() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            // Reads the stored value and writes it back plus one, so 4 becomes 5 and a
            // never-written counter becomes 1; nothing is written when MMKV is unavailable.
            long count = getLaunchCount();
            mmkv.encode(launchCountKey, ++count);
        }
    }

    /**
     * Falls back to 0 when the key has never been stored.
     */
    public int getLaunchCountInt() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Returns false only when the stored string equals the decoded reference value; any other
     * stored value gives true.
     */
    public boolean isDefaultText() {
        String string = PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(string)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    /**
     * commit2 follows the put so the flag is written before the method returns to its caller.
     */
    public void markFlagTrue() {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        userPrefs.commit2();
    }

    /**
     * An empty or missing value is seeded and the method returns at once, so the replacement check
     * below only ever sees non-empty values.
     */
    public void initTextIfEmpty() {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        String textSettingC = userPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(textSettingC)) {
            userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            userPrefs.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // A non-empty value that matches this one specific string is replaced; any other non-empty
        // value is left untouched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(textSettingC)) {
            userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            userPrefs.commit2();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 检查是否过期
     * <p>
     * 过期 true  非过期 false
     */
    public boolean isExpired() {
        // Compares a stored date string against today's date formatted the same way by
        // WeeklyTipsScheduler.
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        //取
        String aLong2 = userPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String time = WeeklyTipsScheduler.toDateString(new Date());
        // A missing stored date, or a failed formatting of today, counts as expired.
        if (TextUtils.isEmpty(aLong2) || TextUtils.isEmpty(time)) {
            return true;
        }
        long between2 = WeeklyTipsScheduler.daysBetween(time, aLong2);
        // Only a gap above 55 days expires, so a gap of 56 returns true and a gap of exactly 55
        // returns false.
        return between2 > 55;
    }

    public boolean shouldShow() {
        // True only when the preference key tested by getFlagC exists and resolveFlagWithRemote
        // yields false.
        return getInstance().getFlagC() && !getInstance().resolveFlagWithRemote();
    }

    public boolean resolveFlagWithRemote() {
        // A non-null remote value from the user provider wins outright; a null one means no
        // answer, and the preferences decide instead.
        Boolean boolFlag = ComponentManager.Companion.getInstance().getUserProvider().getRemoteFlag();
        if (boolFlag != null) {
            return boolFlag;
        }
        // Without the getFlagB preference set, the result is false; with it set, the stored
        // boolean is used and defaults to true when absent.
        if (getFlagB()) {
            boolean isVip = PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isVip;
            return isVip;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * Defaults to true, so a key that was never written reads as enabled.
     */
    public boolean getFlagA() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean getFlagB() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Tests only whether the key is present, so a stored false still makes this return true.
     */
    public boolean getFlagC() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getFlagD() {
        // Like getFlagA, this defaults to true when nothing is stored.
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean getFlagE() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isLoginReported() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean getFlagF() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Same value as getFlagF, read from the same key.
     */
    public boolean isDataCollectEnabled() {
        return getFlagF();
    }

    public boolean isTestGroupCheckEnabled() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isRewardDisabled() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Written with commit2 so later reads see the new value at once.
     */
    public void setRewardClaimed(boolean claimed) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), claimed);
        userPrefs.commit2();
    }

    public void setRewardEcpm(String ecpm) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        userPrefs.commit2();
    }

    public boolean getFlagG() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean getFlagH() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean getMmkvFlag() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(mmkvId);
        return mmkv.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setMmkvFlag(boolean flag) {
        StorageProvider.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    public String getTextSettingA() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * No commit2 or apply follows the put here, unlike the other writers.
     */
    public void persistTextA(String content) {
        PrefsHelper.getUserPrefs(AppUtils3.getApplication()).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
    }

    public String getTextSettingB() {
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void persistTextB(String content) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        // Finishes with apply where the neighbouring writers call commit2.
        userPrefs.apply();
    }

    /**
     * Returns -1 when nothing is cached, the entry is null, or the cast fails; after cacheInt(3)
     * it returns 3.
     */
    public int getCachedInt() {
        if (cache.containsKey(intCacheKey)) {
            Object obj = cache.get(intCacheKey);
            if (obj != null) {
                try {
                    return (int) obj;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public void cacheInt(int version) {
        cache.put(intCacheKey, version);
    }

    /**
     * Overwrites any earlier flag, so only the latest call is visible to getCachedFlagA.
     */
    public void cacheFlag(boolean flag) {
        cache.put(flagCacheKeyB, flag);
    }

    /**
     * Defaults to true until cacheFlag has been called; cacheFlag(false) then turns it false.
     */
    public boolean getCachedFlagA() {
        if (cache.containsKey(flagCacheKeyB)) {
            return (boolean) cache.get(flagCacheKeyB);
        }
        return true;
    }

    /**
     * Defaults to false when nothing is cached under flagCacheKeyA.
     */
    public boolean getCachedFlagB() {
        if (cache.containsKey(flagCacheKeyA)) {
            return (boolean) cache.get(flagCacheKeyA);
        }
        return false;
    }

    public int getIntSetting() {
        // Reads a decimal string, using a decoded fallback when the key is absent.
        String number = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // parseInt throws NumberFormatException on any non-numeric text, which propagates to the
        // caller.
        int value = Integer.parseInt(number);
        // A stored "0" is replaced by AppConfig.schemaVersion, while "12" returns 12.
        if (value == 0) {
            value = AppConfig.schemaVersion;
        }
        return value;
    }

    public void persistIntString(int number) {
        // Stored as a decimal string so that getIntSetting can parse it back.
        MediaStoreProperties.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(number));
    }

    public void persistFlagA(boolean flag) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        userPrefs.commit2();
    }

    public void persistFlagB(boolean flag) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        userPrefs.commit2();
    }

    public void persistFlagC(boolean flag) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        userPrefs.commit2();
    }

    public void persistFlagD(boolean flag) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        userPrefs.commit2();
    }

    /**
     * The value is committed before the event is posted, so subscribers that read preferences see
     * the new value.
     */
    public void persistFlagAndNotify(boolean flag) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        userPrefs.commit2();
        // The event is sent only while getFlagB is true; postSticky keeps the last event so
        // subscribers that register later still receive it.
        if (getFlagB()) {
            EventBus.getDefault().postSticky(new FlagChangedEvent(flag));
        }
    }

    public void persistInt(int number) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        userPrefs.commit2();
    }

    public void persistLong(long number) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        userPrefs.commit2();
    }

    public long getLongSetting() {
        // Defaults to 0 when no value has been stored.
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void persistTextC(String text) {
        PrefsHelper userPrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        userPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        userPrefs.commit2();
    }

    @Nullable
    public String getTextSettingC() {
        // Passes null as the default, which is why the result is marked Nullable.
        return PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public String getMmkvText() {
        // MMKV decodeString returns null when the key has never been encoded.
        return StorageProvider.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMmkvText(String content) {
        // Stores into the same MMKV instance that getMmkvText reads from.
        StorageProvider.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
    }

    public String getMmkvTextB() {
        // Returns null when no value has been stored under this key.
        return StorageProvider.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMmkvTextB(String text) {
        // Writes the value that getMmkvTextB reads back.
        StorageProvider.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
    }

    public String getMmkvTextC() {
        // Returns null when no value has been stored under this key.
        return StorageProvider.getInstance().getMmkv(mmkvId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMmkvTextC(String text) {
        // Writes the value that getMmkvTextC reads back.
        StorageProvider.getInstance().getMmkv(mmkvId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
    }
}
