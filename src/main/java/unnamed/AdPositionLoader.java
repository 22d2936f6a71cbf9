/*
 * Tracks the request lifecycle of one ad position in a single mutable ResponseRecord and sends
 * that record to EventReporter5 at session start, at load time and at completion. Configuration
 * calls (applyDefaultConfig, applyAutoConfig, bindPosition, setResponseKey) fill record fields up
 * front. A request then runs beginRequest, ensureReady, startLoad and loadPosition, which stamps
 * times, ranks the waterfall with walkChain and reports the record. handleLoadResult or
 * handleFallback apply the outcome, and applyLoadResult then either re-enables the slot or clears
 * the initialized and loading flags and sends a session report through commitChain. The two flags
 * decide whether the next beginRequest starts a new load, and the request paths do nothing but log
 * unless SdkFacade's config has auto-replay set.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    /**
     * Passed as the mode to syncManager, where only the value 1 may start a session through
     * startWithKey when the record has no host yet.
     */
    public static final int MODE_ASYNC = 1;
    /**
     * Same value as the literal 0 that updateSession passes to syncManager; in that mode
     * syncManager only switches auto-replay on.
     */
    public static final int MODE_SYNC = 0;
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by prepareState once a session id exists and cleared by applyLoadResult; while false,
     * ensureReady generates a fresh session id before loading.
     */
    private final AtomicBoolean initialized;
    /**
     * Set only when loadPosition gets past its host and placeId checks, and cleared by
     * applyLoadResult, so a load that stopped early is retried by the next ensureReady.
     */
    private final AtomicBoolean loading;
    private final String posKey;
    /**
     * One record reused across every request of this position; reset clears only some of its
     * fields, so values such as host, title and source carry over between requests.
     */
    private final ResponseRecord state;
    /**
     * Uptime of the first beginRequest since the last reset, or null if there has been none;
     * logEvent falls back to the current uptime when it is null.
     */
    private Long requestTime;

    /**
     * The title is set from posKey here and again in bindPosition, and both flags start false, so
     * the first ensureReady generates a session id before it loads.
     */
    public AdPositionLoader(final String posKey) {
        this.posKey = posKey;
        this.state = new ResponseRecord();
        this.state.setTitle(posKey);
        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Starts a load unless both flags are already true. With initialized false it prepares a new
     * session and then loads; with initialized true and loading false it only logs and loads; with
     * both true it does nothing, so repeated beginRequest calls during a running load don't
     * restart it.
     */
    private void ensureReady(final AdSlotController adSlotController) {
        final long accumulate = System.currentTimeMillis();
        final boolean defined = this.initialized.get();
        final boolean equal = this.loading.get();

        if (!defined || !equal) {
            if (!defined) {
                DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.prepareState();
            } else {
                DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.startLoad(adSlotController);
        }

        // Each method times itself with the wall clock and prints the elapsed milliseconds only
        // when they exceed this fixed threshold.
        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A node of ad type 0 that is an AbstractAdLoadManager is replaced by its delegate, and any
     * other node is returned as is; a null delegate reaches the callers, which both return -2 for
     * it.
     */
    private AdWaterfall unwrapNode(final AdWaterfall adWaterfall) {
        final long accumulate = System.currentTimeMillis();
        AdWaterfall loader = adWaterfall;
        if (adWaterfall.getAdType() == 0 && adWaterfall instanceof AbstractAdLoadManager) {
            loader = ((AbstractAdLoadManager) adWaterfall).getDelegate();
        }

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * Overwrites host with a newly generated session id on every call, so each call from
     * ensureReady, loadPosition or startWithKey starts a new session id.
     */
    private void prepareState() {
        final long accumulate = System.currentTimeMillis();
        this.state.setHost(IdGenerator.generateSessionId());
        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.state.getHost());
        this.initialized.set(true);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless the config exists and privacy has been accepted. It then forces
     * auto-replay on, and in mode 1 it also starts a session when host is still empty. That is why
     * loadPosition, which passes MODE_ASYNC, can go on to find a host on its first call.
     */
    private void syncManager(final int n, final String key) {
        final long accumulate = System.currentTimeMillis();
        final AdSourceConfig config = SdkFacade.getConfig();
        if (config != null && SdkFacade.isPrivacyAccepted()) {
            config.setAutoReplay(true);
            if (n == 1 && TextUtils.isEmpty(this.state.getHost())) {
                this.startWithKey(key);
            }
        }

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null-safe read of the reporter's label, used by loadPosition as the session summary key.
     */
    private String extractKey(final ViewAdState viewAdState) {
        final long accumulate = System.currentTimeMillis();
        String label;
        if (viewAdState != null) {
            label = viewAdState.getLabel();
        } else {
            label = null;
        }

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return label;
    }

    /**
     * Flag b stays true unless attempts equals 500, the record has a non-empty path and that
     * path's entry is inactive. In that case the entry is enabled, nothing is committed and both
     * flags stay set. For example, attempts 200 from handleFallback keeps b true, so the flags are
     * cleared and a session report is sent.
     */
    private void applyLoadResult(final AdSlotController adSlotController) {
        final long accumulate = System.currentTimeMillis();
        boolean b = true;
        if (this.state.getAttempts() == 500) {
            final String path = this.state.getPath();
            if (!TextUtils.isEmpty(path)) {
                final RequestState entry = adSlotController.entryFor(path);
                if (!entry.isActive()) {
                    entry.setEnabled(true);
                    b = false;
                }
            }
        }

        // The offset is computed from the waterfall before the branch, so it is recorded even when
        // the commit is skipped.
        this.state.setOffset(walkChain(adSlotController.getConfig()));
        if (b) {
            // Clearing both flags makes the next ensureReady generate a new session id and start a
            // new load.
            this.loading.set(false);
            this.initialized.set(false);
            this.commitChain(adSlotController.getConfig());
        } else {
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and hands off to loadPosition; its only caller is ensureReady.
     */
    private void startLoad(final AdSlotController adSlotController) {
        final long accumulate = System.currentTimeMillis();
        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loadPosition(adSlotController);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the waterfall chain upwards; -1 when there is no chain, -2 when it cannot be unwrapped.
     */
    private int walkChain(final AdWaterfall adWaterfall) {
        final long accumulate = System.currentTimeMillis();
        final String tag = LOG_TAG;
        DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Value used when the walk runs past the top of the chain; it becomes -2 once a
        // report-enabled node without a parent is reached.
        int i = -1;
        if (adWaterfall == null) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdWaterfall node = this.unwrapNode(adWaterfall);
        // Default result, kept when the walk stops at a filled node or at a parentless node in the
        // non-report branch.
        int result = -2;
        if (node == null) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        while (true) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getAdType());
            final boolean filled = node.isFilled();
            final boolean reportEnabled = node.isReportEnabled();
            // A filled node ends the walk with result still -2, unlike resolveCode, which returns
            // the filled node's ad type.
            if (filled) {
                DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getAdType());
                break;
            }
            // Report-enabled nodes are skipped by climbing to the parent; from a parentless one
            // the node becomes null and the result becomes -2 from i.
            if (reportEnabled) {
                if (node.getParent() == null) {
                    DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    i = -2;
                }
                node = node.getParent();
            } else {
                final boolean chainInvalid = !node.checkChainValid();
                // The ended check uses the waterfall passed in, not the current node, while the
                // emptiness check uses the current node; either an ended waterfall or an
                // AbstractAdPosition node gives 0.
                if (node.isEmpty() && (adWaterfall.isEnded() || node instanceof AbstractAdPosition)) {
                    result = 0;
                    DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // Example: a node with ad type 3 that fails checkChainValid and has not ended
                // returns 3. An ended node returns the ad type of its first active loader, or -2
                // when it has none.
                if (chainInvalid) {
                    if (!node.isEnded()) {
                        result = node.getAdType();
                        DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                        break;
                    }
                    final AdLoader firstActive = node.findFirstActive();
                    if (firstActive != null) {
                        result = firstActive.getAdType();
                    }
                    DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    break;
                }
                if (node.getParent() == null) {
                    DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                node = node.getParent();
            }
            if (node == null) {
                result = i;
                break;
            }
        }

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Stores resolveCode's result as the record's flags before sending, so the session report
     * carries the resolved code. Callers are applyLoadResult and commitNode.
     */
    private void commitChain(final AdWaterfall adWaterfall) {
        final long accumulate = System.currentTimeMillis();
        this.state.setFlags(this.resolveCode(adWaterfall));
        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter5.sendSessionReport(this.state);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the record as auto-configured with count 1 (the default path uses 0 and reset uses 2).
     * It copies the strategy id and type, and sets retryCount to 1 when the bean lists at least
     * one ad config, or 2 when the list is null or empty.
     */
    public void applyAutoConfig(final PositionConfigBean positionConfigBean) {
        final long accumulate = System.currentTimeMillis();
        this.state.setCount(1);
        this.state.setSource(positionConfigBean.getAutoStrategyId());
        this.state.setIndex(positionConfigBean.getAutoStrategyType());
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            this.setStatusCached();
        }
        else {
            this.setStatusFailed();
        }

        final long n = System.currentTimeMillis() - accumulate;
        if (n > 1712042881343L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the record's deadline only; the requestTime field is set solely by beginRequest and
     * cleared by reset.
     */
    public void setRequestTime(final long deadline) {
        final long accumulate = System.currentTimeMillis();
        this.state.setDeadline(deadline);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a session report for the given waterfall without touching either flag, unlike the
     * commit inside applyLoadResult.
     */
    public void commitNode(final AdWaterfall adWaterfall) {
        final long accumulate = System.currentTimeMillis();
        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.commitChain(adWaterfall);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as applyAutoConfig except that count is 0; applyConfig, onBeanReceived and onBeanShown
     * all route here.
     */
    public void applyDefaultConfig(final PositionConfigBean positionConfigBean) {
        final long accumulate = System.currentTimeMillis();
        this.state.setCount(0);
        this.state.setSource(positionConfigBean.getAutoStrategyId());
        this.state.setIndex(positionConfigBean.getAutoStrategyType());
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            this.setStatusCached();
        }
        else {
            this.setStatusFailed();
        }

        final long n = System.currentTimeMillis() - accumulate;
        if (n > 1712042881343L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With auto-replay off the call only times itself. Otherwise it first makes sure a load is
     * running, then keeps the first request's uptime until reset, so later calls only log it next
     * to the current uptime.
     */
    public void beginRequest(final AdSlotController adSlotController, final String str, final String str2) {
        final long accumulate = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isAutoReplay()) {
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else {
            this.ensureReady(adSlotController);
            if (this.requestTime == null) {
                final long uptimeMillis = SystemClock.uptimeMillis();
                DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptimeMillis);
                this.requestTime = uptimeMillis;
            }
            else {
                DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestTime);
            }

            final long n2 = System.currentTimeMillis() - accumulate;
            if (n2 > 1712042881343L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mode 0 lets syncManager switch auto-replay on but never start a session, so the string
     * argument has no effect in this path.
     */
    public void updateSession(final String s) {
        final long accumulate = System.currentTimeMillis();
        this.syncManager(0, s);
        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A status item with id 701 is ignored entirely, so no outcome is recorded and the flags stay
     * as they are.
     */
    public void handleLoadResult(final AdSlotController ac, final AdLoader adLoader, final IdNameItem idNameItem) {
        final long accumulate = System.currentTimeMillis();
        if (idNameItem != null && idNameItem.getId() == 701) {
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Outcomes are recorded only for a session that has a host and while auto-replay is on;
        // otherwise the call just logs and the flags stay set.
        if (this.state.getHost() != null && SdkFacade.getConfig().isAutoReplay()) {
            if (adLoader != null) {
                this.state.setScore(adLoader.getAdInfo().getScore());
                this.state.setWeight(adLoader.getAdInfo().getWeight());
            }
            // Marks the record as not enabled, the opposite of handleFallback. The status id is
            // passed to updateFromStatus, which may set the attempts value that applyLoadResult
            // compares with 500.
            this.state.setEnabled(false);
            if (idNameItem != null) {
                this.state.updateFromStatus(idNameItem.getId());
                this.state.setMessage(idNameItem.getName());
            }
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.applyLoadResult(ac);
        }
        else {
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final long n2 = System.currentTimeMillis() - accumulate;
        if (n2 > 1712042881343L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null rule or an empty key leaves the source unchanged. Any non-empty key ends up as the
     * source, because the write happens whenever the current source is empty or differs.
     */
    public void setResponseKey(final ConfigResolver.ResolvedRule resolvedRule) {
        final long accumulate = System.currentTimeMillis();
        String key;
        if (resolvedRule != null) {
            key = resolvedRule.key;
        }
        else {
            key = null;
        }

        final boolean empty = TextUtils.isEmpty(key);
        if (empty) {
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else {
            final String source = this.state.getSource();
            if (TextUtils.isEmpty(source) || !key.equals(source)) {
                this.state.setSource(key);
            }

            final long n2 = System.currentTimeMillis() - accumulate;
            if (n2 > 1712042881343L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Copies the position's identifiers and names into the record and stores the path that
     * applyLoadResult later looks up.
     */
    public void bindPosition(final PositionConfigBean positionConfigBean, final String path) {
        final long accumulate = System.currentTimeMillis();
        this.state.setTitle(this.posKey);
        this.state.setDetail(positionConfigBean.getAdPosName());
        this.state.setPriority(positionConfigBean.getAdPositionType());
        this.state.setUrl(positionConfigBean.getAdPositionTypeName());
        this.state.setVAdPosId(positionConfigBean.getVAdPosId());
        this.state.setOwner(positionConfigBean.getVadPosName());
        this.state.setLabel(positionConfigBean.getStgId());
        this.state.setTag(positionConfigBean.getStgName());
        this.state.setBody(positionConfigBean.getCrowdId());
        this.state.setPath(path);
        PositionConfigBean.PositionConfigItem positionConfigItem;
        // The level comes from the last ad config item; for example, with three items it is item
        // index 2, and with a null or empty list it is 0.
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            positionConfigItem = (PositionConfigBean.PositionConfigItem) positionConfigBean.getAdConfig().get(positionConfigBean.getAdConfig().size() - 1);
        }
        else {
            positionConfigItem = null;
        }

        int priorityS;
        if (positionConfigItem != null) {
            priorityS = positionConfigItem.getPriorityS();
        }
        else {
            priorityS = 0;
        }

        this.state.setLevel(priorityS);
        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a successful outcome: enabled, severity 0, attempts 200 and an empty message.
     * Because attempts is then not 500, applyLoadResult always clears both flags and sends a
     * session report.
     */
    public void handleFallback(final AdSlotController ac, final AdLoader adLoader) {
        final long accumulate = System.currentTimeMillis();
        if (this.state.getHost() != null && SdkFacade.getConfig().isAutoReplay()) {
            if (adLoader != null) {
                this.state.setScore(adLoader.getAdInfo().getScore());
                this.state.setWeight(adLoader.getAdInfo().getWeight());
            }
            this.state.setEnabled(true);
            this.state.setSeverity(0);
            this.state.setAttempts(200);
            this.state.setMessage("");
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.applyLoadResult(ac);
        }
        else {
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final long n = System.currentTimeMillis() - accumulate;
        if (n > 1712042881343L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 for a null waterfall, -2 when unwrapping gives null, and -1 for a
     * ChainedAdLoader. Otherwise it climbs the parents and returns the ad type of the first
     * complete or filled node. A parentless initialized node that is not complete gives -1, and so
     * does running past the top.
     */
    public int resolveCode(final AdWaterfall adWaterfall) {
        final long accumulate = System.currentTimeMillis();
        final String tag = LOG_TAG;
        DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int n = -1;
        if (adWaterfall == null) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long elapsed = System.currentTimeMillis() - accumulate;
            if (elapsed > 1712042881343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdWaterfall node = this.unwrapNode(adWaterfall);
        if (node == null) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long elapsed = System.currentTimeMillis() - accumulate;
            if (elapsed > 1712042881343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        if (node instanceof ChainedAdLoader) {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long elapsed = System.currentTimeMillis() - accumulate;
            if (elapsed > 1712042881343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        do {
            DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getAdType());
            if (node.isComplete()) {
                n = node.getAdType();
                DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + n);
                break;
            }
            // The root-and-initialized check runs after the complete check and before the filled
            // check, so an initialized root that is only filled returns -1, not its ad type.
            final boolean b = node.getParent() == null;
            final boolean initialized = node.isInitialized();
            if (b && initialized) {
                DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long elapsed = System.currentTimeMillis() - accumulate;
                if (elapsed > 1712042881343L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (node.isFilled()) {
                n = node.getAdType();
                DebugLogger.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + n);
                break;
            }
            node = node.getParent();
        } while (node != null);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return n;
    }

    /**
     * Returns the stored first request time, or the current uptime when there is none, without
     * storing it; two calls before any beginRequest can therefore return different values.
     */
    public long logEvent(final String s) {
        final long accumulate = System.currentTimeMillis();
        final Long requestTime = this.requestTime;
        long longValue;
        if (requestTime != null) {
            longValue = requestTime;
        }
        else {
            longValue = SystemClock.uptimeMillis();
        }

        DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + longValue);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return longValue;
    }

    /**
     * Reads the loader, reporter and placeId up front. An absent config gives an empty placeId,
     * which later makes the method stop after logging.
     */
    public void loadPosition(final AdSlotController adSlotController) {
        final long accumulate = System.currentTimeMillis();
        final AdLoader loader = adSlotController.getCurrentLoader();
        final ViewAdState reporter = adSlotController.getEventReporter();
        String placeId;
        if (adSlotController.getConfig() != null) {
            placeId = adSlotController.getConfig().getPlaceId();
        }
        else {
            placeId = "";
        }

        // May start a session through startWithKey when host is empty, so the host check below
        // sees the id that call created.
        this.syncManager(MODE_ASYNC, this.extractKey(reporter));
        // Stopping here or on an empty placeId leaves loading false, so the next ensureReady tries
        // the load again.
        if (this.state.getHost() == null) {
            final String log_TAG = LOG_TAG;
            DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long n = System.currentTimeMillis() - accumulate;
            if (n > 1712042881343L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else if (TextUtils.isEmpty(placeId)) {
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long n2 = System.currentTimeMillis() - accumulate;
            if (n2 > 1712042881343L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else {
            this.loading.set(true);
            final long uptimeMillis = SystemClock.uptimeMillis();
            this.state.setEndTime(uptimeMillis);
            // The timestamp is set only by the first load after reset, while endTime is refreshed
            // on every load.
            if (this.state.getTimestamp() == null) {
                this.state.setTimestamp(uptimeMillis);
            }

            // Elapsed time since startWithKey set the start time. For example, a start at uptime
            // 1000 and an end at 1450 log 450.
            final long n3 = this.state.getEndTime() - this.state.getStartTime();
            final long remainingMillis = this.state.remainingMillis();
            final String log_TAG = LOG_TAG;
            DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + n3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingMillis);
            final AdPositionConfig callback = adSlotController.entryFor(placeId).getCallback();
            // A callback with a nickname supplies the score, weight, rate, content and context.
            // Without one, a retryCount of 1 (config cached) sets rate to -1 and clears the text
            // fields, and any other retryCount sets rate to 0.
            if (callback != null && !TextUtils.isEmpty(callback.getNickname())) {
                this.state.setScore(callback.getProgress2());
                this.state.setWeight(callback.getWeight());
                this.state.setRate(callback.getWeight2());
                this.state.setContent(callback.getNickname());
                this.state.setContext(callback.getUrl());
            }
            else if (this.state.getRetryCount() == 1) {
                this.state.setRate(-1.0);
                this.state.setContent("");
                this.state.setContext("");
            }
            else {
                this.state.setRate(0.0);
            }

            this.state.setActive(false);
            // An already loaded slot skips the waterfall walk and gets rank -2. retryCount becomes
            // 4 with a current loader, which also marks the record active, and 3 without one.
            if (new AdSlotController.LoaderHandle(adSlotController).isLoaded()) {
                if (loader != null) {
                    this.state.setActive(true);
                    this.state.setRetryCount(4);
                }
                else {
                    this.state.setRetryCount(3);
                }
                this.state.setRank(-2);
            }
            else {
                final long accumulate2 = System.currentTimeMillis();
                final int rank = this.walkChain(adSlotController.getConfig());
                this.state.setRank(rank);
                final long n4 = System.currentTimeMillis() - accumulate2;
                DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.state.getRank() + StringDecoder.decode(new byte[]{}, new byte[]{}) + n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Verified is taken from the first load after reset and then kept until reset sets it
            // back to null.
            if (this.state.getVerified() == null) {
                this.state.setVerified(this.state.getActive());
            }

            // The compare-and-set generates a session id only if none was prepared for this cycle,
            // and marks the cycle initialized in the same step.
            if (this.initialized.compareAndSet(false, true)) {
                DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.prepareState();
            }

            DebugLogger.logDebugChunked(log_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventReporter5.reportRecord(this.state);
            final long n5 = System.currentTimeMillis() - accumulate;
            if (n5 > 1712042881343L) {
                System.out.println(n5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clears per-request fields such as times, scores, texts and retryCount, and sets count to 2.
     * Host, title, source and both flags are untouched, so an unfinished load stays active.
     */
    public void reset() {
        final long accumulate = System.currentTimeMillis();
        this.state.setDeadline(0L);
        this.requestTime = null;
        this.state.setCount(2);
        this.state.setVerified(null);
        this.state.setTimestamp(null);
        this.state.setOffset(-1);
        this.state.setScore(0.0);
        this.state.setWeight(0.0);
        this.state.setRate(-1.0);
        this.state.setContext("");
        this.state.setContent("");
        this.state.setRetryCount(0);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Value 1 is what loadPosition checks to choose rate -1 when no callback nickname is present.
     */
    public void setStatusCached() {
        final long accumulate = System.currentTimeMillis();
        this.state.setRetryCount(1);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty summary keeps any previous summary. With auto-replay on, this stamps the start time
     * that loadPosition subtracts, generates a new session id and sends the start report.
     */
    public void startWithKey(final String summary) {
        final long accumulate = System.currentTimeMillis();
        if (!TextUtils.isEmpty(summary)) {
            this.state.setSummary(summary);
        }

        if (!SdkFacade.getConfig().isAutoReplay()) {
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long elapsed = System.currentTimeMillis() - accumulate;
            if (elapsed > 1712042881343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        else {
            this.state.setStartTime(SystemClock.uptimeMillis());
            DebugLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.prepareState();
            EventReporter5.sendReport(this.state);
            final long elapsed = System.currentTimeMillis() - accumulate;
            if (elapsed > 1712042881343L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Value 2 marks a position whose bean came with no ad config; loadPosition treats it like any
     * other value except 1.
     */
    public void setStatusFailed() {
        final long accumulate = System.currentTimeMillis();
        this.state.setRetryCount(2);

        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until prepareState has run at least once for this loader.
     */
    public String getSessionId() {
        final long accumulate = System.currentTimeMillis();
        final String host = this.state.getHost();
        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return host;
    }

    /**
     * Returns the live record that this loader keeps changing, so callers see later updates.
     */
    public ResponseRecord getState() {
        final long accumulate = System.currentTimeMillis();
        final ResponseRecord state = this.state;
        final long elapsed = System.currentTimeMillis() - accumulate;
        if (elapsed > 1712042881343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return state;
    }

    /**
     * Applies the default path with count 0, not the auto path.
     */
    public void applyConfig(final PositionConfigBean positionConfigBean) {
        applyDefaultConfig(positionConfigBean);
    }

    public void onBeanReceived(final PositionConfigBean positionConfigBean) {
        applyDefaultConfig(positionConfigBean);
    }

    public void onBeanShown(final PositionConfigBean positionConfigBean) {
        applyDefaultConfig(positionConfigBean);
    }

    /**
     * Same as bindPosition, including taking the level from the last ad config item.
     */
    public void trackBean(final PositionConfigBean positionConfigBean, final String path) {
        bindPosition(positionConfigBean, path);
    }
}
