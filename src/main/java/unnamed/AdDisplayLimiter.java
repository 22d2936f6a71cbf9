/*
 * Decides whether an ad placement may be shown, using per-placement rules stored as a JSON array
 * in an MMKV store. updateRules parses new JSON into the in-memory map straight away and writes
 * the raw string to storage on a background executor. getRules loads and parses the stored string
 * only while no map is held. parseRules keeps a rule only when one of its user groups passes
 * AdIdUtils.containsCurrentDigit. canShowAd then checks the rule's day and launch-count limits
 * against the user's ctime and UserSettings' launch count, and returns false on any missing rule
 * or failure.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDisplayLimiter {

    private static final String logPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Storage key for the raw rules JSON, shared by saveRules and getRules.
     */
    private static final String rulesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{}) + AdDisplayLimiter.class.getSimpleName();

    /**
     * Placement name to rule, or null until a parse produces a list; once set, getRules no longer
     * reads storage.
     */
    private Map<String, PlacementRule> rules;

    private final MMKV storage;

    /**
     * Bean filled by fastjson through the JSONField names; dayAndTimes holds a days value and a
     * times value separated by a delimiter.
     */
    public static class PlacementRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * Splits userGroup on a delimiter into the groups tested in parseRules; returns null when
         * the field was absent from the JSON.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first call to get.
     */
    public static final class SingletonHolder {
        private static final AdDisplayLimiter INSTANCE = new AdDisplayLimiter();

        private SingletonHolder() {
        }

        public static AdDisplayLimiter get() {
            return INSTANCE;
        }
    }

    private AdDisplayLimiter() {
        rules = null;
        storage = StorageProvider.getInstance().mmkvWithId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * A null map means the stored string is parsed again on every call until a parse yields a
     * list.
     */
    private Map<String, PlacementRule> getRules() {
        if (rules == null) {
            String jsonInfo = storage.decodeString(rulesKey, "");
            parseRules(jsonInfo);
        }
        return rules;
    }

    public static AdDisplayLimiter getInstance() {
        return SingletonHolder.get();
    }

    /**
     * With no device ID this returns without touching rules, so a first load leaves it null and
     * canShowAd denies every placement.
     */
    private void parseRules(String jsonInfo) {
        if (TextUtils.isEmpty(DeviceInfoProvider.getDeviceId(AppUtils3.getApplication()))) {
            return;
        }
        try {
            if (jsonInfo != null) {
                List<PlacementRule> ruleList = JSON.parseArray(jsonInfo, PlacementRule.class);
                if (ruleList != null) {
                    // A fresh map replaces the old one only when fastjson returned a list, so an
                    // unparsable string keeps the previous rules.
                    rules = new HashMap<>();
                    for (PlacementRule rule : ruleList) {
                        String[] groups = rule.getUserGroups();
                        // A rule is put once for each matching group; repeated puts use the same
                        // key and value, so one match is enough.
                        for (String group : groups) {
                            if (AdIdUtils.containsCurrentDigit(group)) {
                                // Keyed by placement, so a later rule for the same placement
                                // overwrites an earlier one.
                                rules.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Stores the unfiltered JSON, so the group filter runs again each time the rules are loaded
     * from storage.
     */
    private void saveRules(String jsonInfo) {
        try {
            storage.encode(rulesKey, jsonInfo);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input is ignored; parsing runs on the caller's thread so canShowAd sees the
     * new rules at once, while the write happens later on TaskExecutor2.
     */
    public void updateRules(String jsonInfo) {
        if (!TextUtils.isEmpty(jsonInfo)) {
            parseRules(jsonInfo);
            TaskExecutor2.getInstance().execute(() -> saveRules(jsonInfo));
        }
    }

    /**
     * Allows the ad only while the user's account is younger than the rule's day limit
     * and the launch count stays within the rule's limit (-1 means no limit).
     */
    public boolean canShowAd(String adPlacement) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String log_can_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        // This local hides the field and triggers the lazy load on first use.
        Map<String, PlacementRule> rules = getRules();

        // No parsed rules at all means no placement is allowed.
        if (rules == null) {
            String log_no_rules = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String log_rule_not_found = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        if (rules.isEmpty()) {
            String log_no_rules = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String log_rule_not_found = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        // A placement with no matching rule is denied.
        if (!rules.containsKey(adPlacement)) {
            String log_rule_not_found = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String log_deny_show_ad = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        PlacementRule rule = rules.get(adPlacement);
        if (rule == null) {
            String log_rule_not_found = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String log_deny_show_ad = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        // Example: a value that splits into "7" and "3" gives requiredDays 7 and requiredTimes 3.
        String dayAndTimes = rule.dayAndTimes;
        String log_days_and_times = adPlacement + StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            String dayAndTimesSplit = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String[] dayAndTimesSplitArray = dayAndTimes.split(dayAndTimesSplit);
            // Fewer than two parts or a non-numeric part throws here, and the catch below returns
            // false.
            int requiredDays = Integer.parseInt(dayAndTimesSplitArray[0]);
            int requiredTimes = Integer.parseInt(dayAndTimesSplitArray[1]);
            String log_required_days = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + requiredDays;
            String log_times = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + requiredTimes;
            UserInfo userInfoBean = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
            // Without user info the start time is the current time, so the day count is measured
            // from now.
            long registerTime = System.currentTimeMillis();
            if (userInfoBean != null) {
                registerTime = userInfoBean.getCtime();
            }
            long registerDays = DateUtils3.daysBetweenDates(registerTime, System.currentTimeMillis());
            String log_register_days = adPlacement + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + registerDays
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Example: requiredDays 7 allows registerDays 0 to 6 and denies 7 or more, since the
            // comparison is strict.
            if (registerDays < requiredDays) {
                String log_user_registered_days = adPlacement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + registerDays;
                if (requiredTimes == -1) {
                    String log_times_required = adPlacement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + requiredTimes;
                    String log_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return true;
                }
                // Example: requiredTimes 3 allows a launch count of 3 but denies 4, since the
                // comparison is inclusive.
                long currentTimes = UserSettings.getLaunchCount();
                String log_current_times = adPlacement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + currentTimes + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (currentTimes <= requiredTimes) {
                    String log_times_required = adPlacement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + requiredTimes;
                    String log_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return true;
                }
                String log_times_exceeded = adPlacement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + registerDays;
                String log_deny_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            } else {
                String log_days_exceeded = adPlacement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + registerDays;
                String log_deny_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            }
        } catch (Exception e) {
            String log_parsing_times_error = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
            String log_deny_show_ad = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }
}
