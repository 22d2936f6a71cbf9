/*
 * Runs one ad position's deferred load: canRetry asks loadWithLimit whether a load can start, and
 * when it runs, either at once or after the ad strategy loader reports ready, loadAds tells the
 * parent the result of an isActive check, seeds every configured platform with a zero price
 * through applyPrices, and sets isReleased. After that, isReleased (and also hasFinished) makes
 * loadWithLimit return false, and loadWithLimit only proceeds at all when the bid type read at
 * construction is 1. When canRetry takes the load path it stores a zero-price ResolvedRule, which
 * resetState later hands to the parent.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class CachedAdLoader extends AdSlotController2 {

    /**
     * Stays null until canRetry gets true from loadWithLimit; resetState passes it to the parent
     * as it is, so the parent can receive null.
     */
    public ConfigResolver.ResolvedRule adResult;
    /**
     * Read once when the instance is built; a later change of the bid type in AdConfigManager does
     * not reach this loader.
     */
    public final int loadMode = AdConfigManager.getInstance().getBidType();
    public final String adKey;
    public final PositionConfigBean positionConfig;

    public CachedAdLoader(SettingsSnapshot snapshot, PositionConfigBean positionConfigBean) {
        super(snapshot, positionConfigBean);
        // Returned by getLogTag; groupKey is read here, after the superclass constructor has run.
        this.adKey = StringCipher.decode(new byte[]{}, new byte[]{}) + this.groupKey;
        String key = StringCipher.decode(new byte[]{}, new byte[]{});
        this.positionName = key;
        this.positionConfig = positionConfigBean;
        AdTrackReporter.logAdPositioning(key);
        // Built last, after positionName is assigned, and isPending() is evaluated only once,
        // here.
        this.loadQueue = new PositionAdLoader2(this, positionConfigBean, snapshot, isPending());
    }

    /**
     * Maps each platform named in the position's ad config to 0.0, so repeated platforms collapse
     * to one key; a null config or null item list gives an empty map. Example: platforms A, B, A
     * give {A=0.0, B=0.0}.
     */
    private Map<String, Double> buildPlatformMap(){
        long startTime = System.currentTimeMillis();
        Map<String, Double> platformMap = new HashMap<>();
        PositionConfigBean config = this.positionConfig;
        if (config == null || config.getAdConfig() == null) {
        } else {
            for (PositionConfigBean.PositionConfigItem configItem : this.positionConfig.getAdConfig()) {
                platformMap.put(configItem.getAdPlatform(), 0d);
            }
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return platformMap;
    }

    /**
     * Target of the load callback from loadWithLimit. The parent hears the isActive result before
     * prices are applied, and isReleased is set last, so any loadWithLimit call after this returns
     * false at its second check.
     */
    private void loadAds(Boolean b) {
        long startTime = System.currentTimeMillis();

        boolean isSpecial = ConfigResolver.isActive(this.sourceId, this.ownerTag, 0);
        notifyLoaded(isSpecial);
        applyPrices(buildPlatformMap(), this);
        isReleased = true;

        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the check under loaderKey to the parent's onRuleChecked; with no parent nothing is
     * reported.
     */
    private void notifyLoaded(boolean isSpecial) {
        long startTime = System.currentTimeMillis();
        if (this.getParent() != null) {
            this.getParent().onRuleChecked(loaderKey, isSpecial);
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only on the deferred path of loadWithLimit: it runs the load callback and then
     * notifyClosed. The immediate path calls the load callback directly, so notifyClosed is not
     * reached there.
     */
    private void runCallback(BoolCallback callback, Boolean b) {
        long startTime = System.currentTimeMillis();
        callback.call(b);
        this.notifyClosed();
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getLogTag() {
        long startTime = System.currentTimeMillis();
        String result = this.adKey;
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true when loadWithLimit reports a deferred load, after storing a rule for positionId
     * with both prices 0. When loadWithLimit returns false, including after it has just run
     * loadAds immediately, the superclass decides.
     */
    @Override
    public boolean canRetry() {
        long startTime = System.currentTimeMillis();
        if (this.loadWithLimit()) {
            ConfigResolver.ResolvedRule adResult = ConfigResolver.ResolvedRule.create(
                    this.positionId, 0d, 0d, StringCipher.decode(new byte[]{}, new byte[]{}));
            this.adResult = adResult;
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881282L){
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean canRetry = super.canRetry();
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return canRetry;
    }

    /**
     * Hands the stored adResult to the parent under loaderKey, if there is a parent.
     */
    @Override
    public void resetState() {
        long startTime = System.currentTimeMillis();
        if (this.getParent() != null) {
            this.getParent().onRuleResolved(
                    loaderKey, this.adResult);
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when there are no price results at all, or when every stored value is null; only the
     * all-null case logs a warning. Example: {x=null, y=rule} stops the scan at y and returns
     * false.
     */
    @Override
    public boolean hasPendingLoaders() {
        long startTime = System.currentTimeMillis();
        if (this.priceResults == null || this.priceResults.size() == 0) {
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881282L){
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        Collection<?> rules = this.priceResults.values();
        boolean isAllNull = true;
        for (Object rule : rules) {
            if (rule != null) {
                isAllNull = false;
                break;
            }
        }

        if (isAllNull) {
            DebugLogger.logWarn(
                    tag,
                    StringCipher.decode(new byte[]{}, new byte[]{})
            );
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return isAllNull;
    }

    /**
     * Returns true only when the load is deferred until the ad strategy loader is ready; false
     * when it was refused or when it ran at once. Refusal comes first when hasFinished is set.
     */
    public boolean loadWithLimit() {
        long startTime = System.currentTimeMillis();
        if (this.hasFinished) {
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881282L) {
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // A bid type other than 1, or a loader whose load already ran, starts nothing.
        if (this.loadMode != 1 || this.isReleased) {
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881282L) {
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        DebugLogger.logDebugChunked(
                tag,
                logPrefix + StringCipher.decode(new byte[]{}, new byte[]{})
        );

        // Shared by both paths below, so loadAds is the single place the load happens.
        BoolCallback loadCallback = (BoolCallback<Boolean>) b -> loadAds(b);
        Catalog limitRecord = PositionConfigStore.getAdLimitConfig();

        // Defers only when there is no limit config and the strategy loader has not finished
        // loading; if either is available the load runs immediately.
        if (limitRecord == null && !AdStrategyLoader.getInstance().isLoaded()) {
            final OnceCallback<Boolean> onceRun = new OnceCallback<>(
                    (BoolCallback<Boolean>) needLoad -> runCallback(loadCallback, needLoad)
            );
            // Falls back to false if no result arrives within the delay
            final DelayedCallback<Boolean> delayedTask = new DelayedCallback<>(
                    onceRun,
                    60,
                    (Boolean) false
            );
            // Runs after the delayed callback completes and unregisters it, so a finished task is
            // not left on the strategy loader's listener list.
            delayedTask.setAfterTask(() -> {
                long innerStart = System.currentTimeMillis();
                AdStrategyLoader.getInstance().removeReadyListener(delayedTask);
                long innerEnd = System.currentTimeMillis();
                long innerDuration = innerEnd - innerStart;
                if (innerDuration > 1712042881282L) {
                    String innerLog = "" + innerDuration;
                    System.out.println(innerLog + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Registered only after the after-task is attached, so it is in place before the
            // listener can fire.
            AdStrategyLoader.getInstance().addReadyListener(delayedTask);

            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881282L) {
                String timeLog = "" + time2;
                System.out.println(timeLog + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // Passes whether a limit config exists. Example: no limit config but a loaded strategy
            // gives call(false), loadAds runs now, isReleased becomes true, and this method
            // returns false.
            loadCallback.call(limitRecord == null ? false : true);
        }

        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached from runCallback after a deferred load; it only delegates to the superclass.
     */
    @Override
    public void notifyClosed() {
        long startTime = System.currentTimeMillis();
        super.notifyClosed();
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881282L){
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
