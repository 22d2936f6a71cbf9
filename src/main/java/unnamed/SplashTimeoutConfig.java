package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Splash configuration kept in MMKV: a per-user-group timeout list and two
 * entry lists that are resolved for the current user group.
 */
public class SplashTimeoutConfig {

    public static final String configKey = ilI1.iIiil1(new byte[]{}, new byte[]{});
    public String defaultValue = ilI1.iIiil1(new byte[]{},
            new byte[]{});

    private static final SplashTimeoutConfig sInstance = InstanceHolder.getInstance();
    private final int unsetTimeout;
    private int cachedTimeout = -1;

    private String primaryConfig;
    private String secondaryConfig;
    private final MMKV kvStore;
    private String timeoutJson;

    public static SplashTimeoutConfig getInstance() {
        return sInstance;
    }

    private SplashTimeoutConfig() {
        this.unsetTimeout = -2;
        this.kvStore = MMKV.defaultMMKV();
    }

    // ---- Setters ----

    public void setPrimaryConfig(String configValue) {
        if (!TextUtils.isEmpty(configValue)) {
            this.primaryConfig = configValue;
            kvStore.encode(ilI1.iIiil1(new byte[]{},
                    new byte[]{}), configValue);
        }
    }

    public void setSecondaryConfig(String configValue) {
        if (!TextUtils.isEmpty(configValue)) {
            this.secondaryConfig = configValue;
            kvStore.encode(ilI1.iIiil1(new byte[]{},
                    new byte[]{}), configValue);
        }
    }

    public void setTimeoutJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            this.timeoutJson = json;
            kvStore.encode(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                    json);
        }
    }

    // ---- Primary config evaluation ----

    /**
     * Resolves the entry of the primary config that matches the current user group.
     */
    public String getPrimaryResult() {
        return resolveEntry(primaryConfig);
    }

    // ---- Secondary config evaluation ----

    /**
     * Resolves the entry of the secondary config that matches the current user group.
     * Same parsing logic as the primary config.
     */
    public String getSecondaryResult() {
        return resolveEntry(secondaryConfig);
    }

    /**
     * Core resolution logic shared by both primary and secondary configs.
     * Each entry holds a group token, a platform and an optional limit. The first
     * entry whose group token matches the current user group decides the result:
     * its platform is returned, unless a limit is given and the platform's count
     * has already reached it, in which case null is returned.
     *
     * @param configStr list of entries
     */
    public String resolveEntry(String configStr) {
        if (configStr == null) return null;

        String[] segments = configStr.split(ilI1.iIiil1(new byte[]{}, new byte[]{}));
        for (String segment : segments) {
            String[] parts = segment.split(ilI1.iIiil1(new byte[]{},
                    new byte[]{}));
            if (parts.length <= 1) continue;

            String groups = parts[0];
            String platform = parts[1];

            if (AdIdUtils.containsCurrentDigit(groups)) {
                if (parts.length > 2) {
                    String param = parts[2];
                    int minVal = Integer.parseInt(param);

                    String key2 = ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform
                            + ilI1.iIiil1(new byte[]{},
                            new byte[]{}) + minVal;
                    int showCount = ComponentManager.Companion.getInstance().getAdProvider().getShowCount(platform);
                    String key3 = ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform
                            + ilI1.iIiil1(new byte[]{},
                            new byte[]{}) + showCount;

                    if (showCount < minVal) {
                        return platform;
                    } else {
                        String key4 = ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform
                                + ilI1.iIiil1(new byte[]{},
                                new byte[]{});
                        return null;
                    }
                } else {
                    String key5 = ilI1.iIiil1(new byte[]{}, new byte[]{}) + platform
                            + ilI1.iIiil1(new byte[]{},
                            new byte[]{});
                    return platform;
                }
            }
        }
        return null;
    }

    // ---- Timeout evaluation ----

    /**
     * Returns the timeout value for the current user group.
     * Returns {@link #unsetTimeout} (-2) if not configured.
     */
    public int getTimeout() {
        if (cachedTimeout == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                timeoutJson = kvStore.decodeString(ilI1.iIiil1(new byte[]{},
                        new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> timeoutList = null;
                try {
                    timeoutList = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignored) {
                }
                if (timeoutList != null) {
                    int currentGroup = AdIdUtils.currentSlotDigit();
                    for (FirstSplashTimeoutBean entry : timeoutList) {
                        if (entry.userGroup != null && entry.userGroup == currentGroup) {
                            cachedTimeout = (entry.timeout != null) ? entry.timeout : 5;
                            break;
                        }
                    }
                }
            }
        }

        if (cachedTimeout == -1) {
            cachedTimeout = -2;
        }
        return cachedTimeout;
    }

    /** Returns true if a timeout value has been configured for the current user group. */
    public boolean hasTimeout() {
        return getTimeout() != -2;
    }

    private boolean isUserInList(String userList) {
        if (TextUtils.isEmpty(userList)) return false;

        String currentUser = String.valueOf(AdIdUtils.currentSlotDigit());
        try {
            String[] parts = userList.split(ilI1.iIiil1(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                if (currentUser.equals(part)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static class InstanceHolder {
        private static final SplashTimeoutConfig instance = new SplashTimeoutConfig();

        private InstanceHolder() {
        }

        public static SplashTimeoutConfig getInstance() {
            return instance;
        }
    }
}
