package unnamed;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotController {
    private static final int FLAG_8 = 8;

    private final AdPositionLoader adManager;
    private final String positionId2;
    public String positionId;

    private String adId;
    private boolean active;
    private int loadCount;
    private DataRecord adConfig2;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdWaterfall adSession;
    private AdLoader adLoader = null;

    public synchronized void requestAd(String key) {
        long startTime = System.currentTimeMillis();
        RequestState state = entryFor(key);
        boolean completed = state.isActive();
        int retryCount = state.getRetryCount();
        int loadCount = state.getPriority();
        int adCreativeIndex = state.getSequence();
        String positionId = state.getUrl();
        AdPositionConfig callback = state.getCallback();
        int scenarioId = callback.getLength();
        boolean useResult = callback.isActive();
        String playerId = callback.getComment();
        callback.setOwner3(adManager.getSessionId());

        boolean requestLocked = false;
        if (!completed) {
            AdLoader adLoader = getCurrentLoader();
            long startExecuteTime = callback.getStartTime();
            long endTime = SystemClock.uptimeMillis();
            AdPositionConfig mAdPositionConfig = null;
            // 已保存的加载器属于同一 key 且 ecpm 更高时改用它
            if (this.adLoader != null && this.adLoader.i1IIiIliiI().equals(key)) {
                if (adLoader == null || adLoader.il1l1lili() < this.adLoader.il1l1lili()) {
                    adLoader = this.adLoader;
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.i1ii1iI());
                }
            }
            if (adLoader != null) {
                if (!adLoader.ii1IilI() || adLoader.i1IIiIliiI().equals(key)) {
                    mAdPositionConfig = adLoader.ii1lI();
                    mAdPositionConfig.setModel(adLoader.i1ii1iI());
                    if (isFinished()) {
                        mAdPositionConfig.setLabel(adLoader.i1ii1iI());
                        mAdPositionConfig.setHost(adLoader.Il1lI().II1l1Ilii());
                        mAdPositionConfig.setEcpmFloor(adLoader.il1l1lili());
                        mAdPositionConfig.setSubject(adLoader.ii1lI().getLocale3());
                        mAdPositionConfig.setTimestamp(adLoader.llli() - adConfig2.getDuration());
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isFinished()) {
                        callback.setLabel(callback.getTitle2());
                        callback.setHost(callback.getName2());
                        callback.setEcpmFloor(callback.getProgress2());
                        callback.setSubject(callback.getLocale3());
                        callback.setTimestamp(SystemClock.elapsedRealtime() - adConfig2.getDuration());
                    }
                    mAdPositionConfig = callback;
                }
                // 广告位参数信息
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + mAdPositionConfig.getTitle2() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getSlotIndex()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getProgress2());
                ResponseRecord adCache = getCache();
                applyLoadState(mAdPositionConfig, adCache);
                if (isFinished()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mAdPositionConfig.setSessionId(adConfig2.getText());
                    mAdPositionConfig.setNote2(adConfig2.getLabel());
                    mAdPositionConfig.setThreshold(adConfig2.getScale());
                    mAdPositionConfig.setAlias(adConfig2.getSource());
                } else if (isBidding()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlagBit2048()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidWon()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isShowing()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adLoader.IlI1Illl() != null) {
                    mAdPositionConfig.setMaxRetries(adLoader.IlI1Illl().hashCode());
                }
                mAdPositionConfig.setPinned2(callback.getCacheFlag());
                mAdPositionConfig.setRetryCount(retryCount);
                mAdPositionConfig.setWidth(loadCount);
                mAdPositionConfig.setCode(adCreativeIndex);
                mAdPositionConfig.setSource2(positionId);
                mAdPositionConfig.setSize(scenarioId);
                mAdPositionConfig.setVisible(useResult);
                mAdPositionConfig.setCategory(playerId);
                long requestStartTime = state.getRequestStartTime();
                long requestTime = (endTime - requestStartTime);
                if (requestTime <= 0) {
                    // 耗时非正时以当前时间重新计算
                    requestTime = SystemClock.uptimeMillis() - requestStartTime;
                }
                adManager.setRequestTime(requestTime);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getTitle2()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestLocked = true;
                EventReporter5.reportPlayerEvent(mAdPositionConfig, requestStartTime, endTime, requestTime);
                state.setActive(true);
                if (state.isEnabled()) {
                    state.setEnabled(false);
                    adManager.commitNode(adSession);
                }
                AdPositionConfig resultBean = adLoader.ii1lI();
                AdStatsReporter3.getInstance().recordBid(
                        true,
                        resultBean.getTag(),
                        adLoader.iIl1(),
                        resultBean.getSlotIndex(),
                        adLoader.i1ii1iI(),
                        adLoader.IlililI(),
                        resultBean.getProgressValue(),
                        resultBean.getName2(),
                        false,
                        System.currentTimeMillis()
                );
            } else {
                // 没有可用的加载器时直接使用回调配置
                mAdPositionConfig = callback;
                ResponseRecord adCache = getCache();
                applyLoadState(mAdPositionConfig, adCache);
                if (isFinished()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidding()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlagBit2048()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isBidWon()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isShowing()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    mAdPositionConfig.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                mAdPositionConfig.setMaxRetries(hashCode());
                mAdPositionConfig.setRetryCount(retryCount);
                mAdPositionConfig.setWidth(loadCount);
                mAdPositionConfig.setCode(adCreativeIndex);
                mAdPositionConfig.setSource2(positionId);
                mAdPositionConfig.setCacheTime(SystemClock.uptimeMillis());
                EventReporter5.reportPlayerEvent(mAdPositionConfig, startExecuteTime, endTime, mAdPositionConfig.getDuration());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionConfig.getDuration());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                adManager.setRequestTime(mAdPositionConfig.getDuration());
                requestLocked = true;
                state.setActive(true);
                if (state.isEnabled()) {
                    state.setEnabled(false);
                    adManager.commitNode(adSession);
                }
            }
        } else {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        showAd(this.positionId);
        if (requestLocked) {
            showLoadedAd(null);
        }

        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadCount2() {
        long startTime = System.currentTimeMillis();
        String result = String.valueOf(loadCount);
        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long endTime = System.currentTimeMillis();
        long requestTime = (endTime - startTime);
        if (requestTime > 1712042881349L) {
            System.out.println(requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
