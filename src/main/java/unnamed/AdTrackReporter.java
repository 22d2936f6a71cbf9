/*
 * Debug-only console logging for the ad SDK: each public static method formats one event (position
 * load, self-check, ad action, preload, tracking sync) into DebugLogger lines and chooses info or
 * error level from its arguments. Each method first asks SdkFacade.isDebugBuild() and returns with
 * no log output in other builds, so callers can invoke them freely on every path. Each method also
 * times itself from entry and, on every exit path, prints the elapsed milliseconds only when they
 * pass a fixed threshold. The only state kept between calls is reportedIds, which logAdPreloaded
 * uses to report each loader status once; logDetail also queues two delayed checks that log later
 * on their own.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告调试日志输出
 */
public class AdTrackReporter {

    /**
     * Status strings already reported by logAdPreloaded. It stays null until the first debug-build
     * call of that method creates it, and nothing in this class ever removes an entry, so a status
     * logged once stays silent for the rest of the process.
     */
    public static HashSet<String> reportedIds;

    /**
     * Writes one fixed info line under a fixed tag; it takes no input, so every debug-build call
     * prints the same text.
     */
    public static void logDefault() {
        final long startTime = System.currentTimeMillis();
        // Release path: no DebugLogger call is made here; only the timing check below runs before
        // returning.
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed value is the time since entry to this method; it is printed only above
            // the threshold, and the same pattern closes every exit path in this class.
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the message between fixed text, then the item's id and name when an item is given.
     */
    public static void logExtraInfo(String message, IdNameItem item) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null item contributes an empty tail instead of being dereferenced, so only getId() and
        // getName() of a present item are read; a null message is concatenated as the text "null".
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (item != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName() : ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether an ad position finished loading; the flag only picks the log level, info on
     * success and error on failure, around the same position argument.
     */
    public static void logAdPositioningLoadResult(String position, boolean success) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: position "home", success=false, goes to logError, so it stands out in the log
        // even though the surrounding text has the same layout.
        if (success) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the SDK self-check result, reading privacy state from PrivacyController only when
     * the check itself failed.
     */
    public static void logAdCheckSelfResult(boolean success) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A revoked privacy state is treated like success: success=false with isRevoked()=true
        // still logs at info level, and only failure while not revoked reaches logError. The
        // short-circuit means isRevoked() is not called when success is true.
        if (success || PrivacyController.getInstance().isRevoked()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs up to two independent lines, one for the message and one for the position details; with
     * a null or empty message and a null positionInfo it logs nothing.
     */
    public static void logAdPositioningPreloader(AdPositionInfo positionInfo, String message) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty covers both null and "", so neither produces a line with an empty
        // message.
        if (!TextUtils.isEmpty(message)) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        }
        // The four fields are read directly from positionInfo and appended in the order id, name,
        // type, extra info; null field values appear as "null".
        if (positionInfo != null) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.positionName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionInfo.extraInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single info line naming the position; a null position is written as the text "null" by
     * string concatenation.
     */
    public static void logAdPositioning(String position) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a status code with its message and, for two specific codes, an extra suffix chosen
     * here.
     */
    public static void logAdPositioningStatus(int code, String message) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stays empty for any code the switch does not list, so the logged line then ends with the
        // message itself.
        String suffix = "";
        switch (code) {
            case 183002:
                // For 183002 the suffix depends on the configured revision limit: a limit of
                // exactly 1 picks the first three-part suffix, any other value the second.
                if (SdkFacade.getConfig().getRevisionLimit() == 1) {
                    suffix = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    suffix = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 183004:
                // Example: code 183004 with message "timeout" logs the code, then "timeout", then
                // this fixed suffix; code 183003 would log only the code and message.
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                suffix = "";
        }
        // The code is concatenated as a decimal number, so the exact integer passed in appears in
        // the log.
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + suffix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one info line from the position, its strategy id when a config exists, the event
     * text, and at most one hint chosen by matching substrings in the event.
     */
    public static void logAdPositioningEvent(String position, String event) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A position with no stored config is still logged; the strategy id part is simply left
        // out.
        PositionConfigBean positionConfig = PositionConfigStore.getPositionConfig(position);
        if (positionConfig != null) {
            message += StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
        }
        // The event is appended before the substring checks; event.contains is called on it next,
        // so a null event throws NullPointerException there rather than being logged.
        message = message + StringDecoder.decode(new byte[]{}, new byte[]{}) + event;
        // The checks run top to bottom and the first match wins, so an event containing text from
        // both the first and second groups gets only the first hint; an event matching none gets
        // no hint.
        if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (event.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an ad action with its numeric type, an optional label for that type, and the message,
     * at error or info level.
     */
    public static void logAdAction(int adType, String message, boolean forceError, boolean success) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only types 5, 6, 7, 10, 10029 and 10030 get a label; any other type, including 0 or
        // negative values, is logged as the bare number with an empty label.
        String typeLabel = "";
        if (5 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == adType) {
            typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // forceError takes precedence over success: forceError=true with success=true still goes
        // to logError, info is written only for forceError=false with success=true, and every
        // remaining case is an error.
        if (forceError) {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + typeLabel
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (success) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + typeLabel
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + typeLabel
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single info line marking that loading started for the given position; null is written as
     * "null".
     */
    public static void logAdPositioningLoad(String position) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dumps one configuration snapshot, device identity and app name, then schedules two later
     * checks that log on their own.
     */
    public static void logDetail(AdSourceConfig config) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Nothing is logged and nothing is scheduled for a null config; the later checks below
        // only start after a non-null config is seen.
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The message collects two parts, one chosen by the limit value and one by the enabled
        // flag, before the level is decided.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (config.getLimit() == 1) {
            message += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            message += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        message += config.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Info is used only for the pair limit==1 and enabled==false; for example limit=1 with
        // enabled=true, or limit=2 with either flag, goes to logError with an extra trailing text.
        if (config.getLimit() != 1 || config.isEnabled()) {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        // The cached app name is written next to the config title, and one more text is added only
        // when the name differs from a fixed decoded value.
        String appName = SdkFacade.getAppNameCached();
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                        + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appName)
                        ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
        // Reports the config's dirty flag as one of two fixed texts.
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (config.isDirty() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Both identifiers are read from the application context each time this runs.
        String deviceId = SdkFacade.getUniqueDeviceId(SdkFacade.getApplication());
        String androidId = DeviceInfoUtils.getAndroidId(SdkFacade.getApplication());
        // equals is called on deviceId, so a null from getUniqueDeviceId would throw here; a
        // mismatch logs both values at error level, a match logs the single id at info level.
        if (!deviceId.equals(androidId)) {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        }
        // Queued with a 5000 ms delay, so the check reads state after this method has returned; it
        // does not re-check the debug flag and logs an error only if item 0 is still unchecked
        // then.
        HandlerUtils.postMainDelayed(() -> {
            final long lambdaStart = System.currentTimeMillis();
            if (!StandardManager.isItemChecked(0)) {
                DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1712042881383L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // Queued with a 60000 ms delay to see whether the preloader is running by then; each
        // logDetail call queues its own pair of checks, so repeated calls give repeated error
        // lines.
        HandlerUtils.postMainDelayed(() -> {
            final long lambdaStart = System.currentTimeMillis();
            if (!AdPreloader.getInstance().isPreloading()) {
                DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1712042881383L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the tracking sync result; the current tracking version is read and appended only
     * when success is true, and failure logs a fixed error line.
     */
    public static void logTrackingSyncVersion(boolean success) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (success) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + SdkFacade.getTrackingState().getVersion());
        } else {
            DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the position and, when available, the id of the loader's ad source.
     */
    public static void logWithLoaderDetail(String position, AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both the loader and its ad source must be non-null before getSourceId() is read;
        // otherwise the line has just the position part.
        if (adLoader != null && adLoader.getAdSource() != null) {
            message += StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getAdSource().getSourceId();
        }
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a preloaded ad once per loader status, naming it from AdVersionRegistry when an entry
     * exists.
     */
    public static void logAdPreloaded(AdLoader2 adLoader) {
        final long startTime = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881383L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The set is created here even when adLoader is null, so after the first debug-build call
        // reportedIds is never null again.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }
        if (adLoader != null) {
            // 每个标识只输出一次
            if (reportedIds.contains(adLoader.getStatus())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881383L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The status is recorded before the registry lookup and the log call, so a second call
            // with the same status returns early above; a null status is also accepted by HashSet
            // and suppressed after its first report.
            reportedIds.add(adLoader.getStatus());
            // Registry lookup by status; when it returns null the line falls back to the loader's
            // unit id instead of a name.
            AdVersionRegistry.AdInfo2 adInfo = AdVersionRegistry.loadAdInfo(adLoader.getStatus());
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (adInfo != null ? adInfo.getName() : adLoader.getUnitId()));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881383L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
