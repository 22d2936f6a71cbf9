package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

  @Deprecated public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();
  private final String positionId2;
  private final String appId;
  public String positionId;

  private static final int BATCH_SIZE = 32;

  private static final int DEPTH_LIMIT = 4;

  private long startTime;
  private LoaderSource adStatusReporter;
  private AdLoader currentLoader;
  private AdWaterfall adSession;
  public static long DEFAULT_TIMEOUT_MS = 5000L;
  private Context appContext;
  private long elapsedMs;

  private String adPositionTypeName;

  private int loadCount;
  private String adId;
  private boolean loading;

  private static final int MAX_RETRY_COUNT = 2;

  private static final int MAX_MESSAGE_LENGTH = 2048;
  private static final int FLAG_256 = 256;
  private static final int FLAG_128 = 128;
  private static final int FLAG_64 = 64;
  private static final int FLAG_16 = 16;
  private static final int FLAG_8 = 8;
  private static final int BUFFER_SIZE_1024 = 1024;
  private static final int BUFFER_SIZE_512 = 512;
  private static final int FLAG_ACTIVE = 1;

  private long lastLoadTime;
  private final AtomicBoolean finished = new AtomicBoolean();

  public static class FailureNotifier implements AdCallback4 {

    private final AdSlotController owner;
    private final String key;

    @Override
    public void onPositionConfig(PositionConfigBean bean) {
      long startMs = System.currentTimeMillis();
      int positionType;
      RequestState entry;
      AdPositionConfig callback;

      if (owner == null || owner.isLoading()) {
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }
      if (AdSlotController.getListener(owner) != null) {
        AdSlotController.getListener(owner).onPositionConfig(bean);
      }
      AdSlotController.setVAdPosId(owner, bean.getVAdPosId());

      AdSlotController.setAdPositionType(owner, bean.getAdPositionType());
      AdSlotController.setAdPositionTypeName(owner, bean.getAdPositionTypeName());
      AdSlotController.getAdManager(owner).trackBean(bean, key);
      if (owner.isBidding() || owner.isFlag1024Set()) {
        owner.positionId = String.valueOf(bean.getAdPositionType());
      } else {
        owner.positionId = owner.getSlotId();
      }

      if (bean.isAutoStrategy() || bean.isBidStrategy()) {
        DebugLogger.logInfoPlain(
            EventReporter5.logTag,
            owner.getPositionKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdConfigManager.getInstance().forceEnable();
      }


      if (owner.hasFlagBit1()) {
        AdLoader loader;
        if (!TextUtils.isEmpty(AdSlotController.getAdId(owner))) {
          if (!AdRequestQueue.getInstance().loadAd(AdSlotController.getAdId(owner), owner)) {
            DebugLogger.logVerbose(AdSlotController.getTag(owner),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            DebugLogger.logVerbose(AdSlotController.getTag(owner),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getAdId(owner)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startMs;
            if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
          }
        }

        loader = AdSlotController.loadAdWithBean(owner, bean, false);

        if (loader != null) {
          AdSlotController.dispatchLoad(owner, bean, loader, key);
          long elapsed = System.currentTimeMillis() - startMs;
          if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          return;
        }
      }

      if (owner.isRetryable() && AdSlotController.getAdLoader(owner) != null) {
        AdSlotController.applyPositionConfig(owner, bean, AdSlotController.getAdLoader(owner));
        DebugLogger.logVerbose(AdSlotController.getTag(owner),
            AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }

      if (owner.isFlag128Set()) {

        AdLoader loader = AdSlotController.loadAdWithBean(owner, bean, true);
        if (loader != null) {
          DebugLogger.logDebugChunked(AdSlotController.getTag(owner),
              AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
          AdSlotController.getAdManager(owner).onBeanShown(bean);

          if (AdSlotController.getErrorListener(owner) != null) {
            AdSlotController.getErrorListener(owner).onAdLoaded();
          }

          long elapsed = System.currentTimeMillis() - startMs;
          if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          return;
        }
      }

      AdSlotController.getAdManager(owner).onBeanReceived(bean);
      positionType = bean.getAdPositionType();
      int adLen = AdConfigManager.getInstance().getItemById(positionType).depthLimit;
      entry = owner.entryFor(key);
      long offset = entry.getTimestamp();
      if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
        callback = AdPositionConfig.fromBean(bean);
        callback.setMaxRetries(owner.hashCode());
        EventReporter5.applyLimitConfig(callback, bean);
        callback.setModuleId(key);

        callback.setPositionId(AdSlotController.getPositionId(owner));
        callback.setOffset(SystemClock.uptimeMillis());

        if (owner.isFinished()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isBidding()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isFlag1024Set()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isBidWon()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.isShowing()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (owner.hasFlagBit2048()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (bean.isConfigFromCache()) {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        callback.setVisible(bean.isConfigFromCache());


        if (owner.isBidding()) {
          callback.setCacheTime(AdSlotController.getStartTime(owner));
        } else {
          callback.setCacheTime(SystemClock.uptimeMillis());
        }

        callback.setShowCount(0);
        callback.setSequence(adLen);
        callback.setStateBits(owner.getStateBits());
        if (AdSlotController.getAdConfig(owner) != null) {
          callback.setPayload(AdSlotController.getAdConfig(owner).getExtraPayload());
        }

        EventReporter5.reportDetail(callback);


        DebugLogger.logVerbose(AdSlotController.getTag(owner),
            AdSlotController.getPositionId(owner) + " " + AdSlotController.getAdId(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        HandlerUtils.post(
            () -> AdSlotController.FailureNotifier.this.owner.notifyPositionFailed(bean));
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }

      long offsetTime = SystemClock.uptimeMillis();
      entry.setOffset(offsetTime);

      callback = AdPositionConfig.fromBean(bean);
      callback.setModuleId(key);
      callback.setPositionId(AdSlotController.getPositionId(owner));

      callback.setSize(bean.getFillAdTargetNum());
      callback.setOffset(offsetTime);
      if (owner.isFinished()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidding()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isFlag1024Set()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidWon()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isShowing()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.hasFlagBit2048()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (bean.isConfigFromCache()) {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        callback.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      callback.setSequence(adLen);
      callback.setVisible(bean.isConfigFromCache());
      callback.setActive(bean.isUsePresetCache());
      callback.setCategory(bean.getUseLocalStgReason());
      callback.setStateBits(owner.getStateBits());

      if (AdSlotController.getAdConfig(owner) != null) {
        callback.setPayload(AdSlotController.getAdConfig(owner).getExtraPayload());
      }

      callback.setScore(owner.getPrice());

      EventReporter5.applyLimitConfig(callback, bean);

      entry.setCallback(callback);

      AdPositionConfig callback2 = AdPositionConfig.fromBean(bean);
      EventReporter5.applyLimitConfig(callback2, bean);
      callback2.setModuleId(key);
      callback2.setMaxRetries(owner.hashCode());
      callback2.setPositionId(AdSlotController.getPositionId(owner));
      callback2.setOffset(offset);

      if (owner.isFinished()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidding()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isFlag1024Set()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isBidWon()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.isShowing()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else if (owner.hasFlagBit2048()) {
        callback2.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        callback2.setAlias3(bean.isConfigFromCache()
            ? StringDecoder.decode(new byte[]{29}, new byte[]{})
            : StringDecoder.decode(new byte[]{28}, new byte[]{}));
      }

      callback2.setVisible(bean.isConfigFromCache());
      callback2.setCategory(bean.getUseLocalStgReason());


      if (owner.isBidding()) {
        callback2.setCacheTime(AdSlotController.getStartTime(owner));
      } else {
        callback2.setCacheTime(SystemClock.uptimeMillis());
      }
      callback2.setShowCount(0);
      callback2.setSequence(adLen);
      callback2.setStateBits(owner.getStateBits());

      if (AdSlotController.getAdConfig(owner) != null) {
        callback2.setPayload(AdSlotController.getAdConfig(owner).getExtraPayload());
      }

      EventReporter5.reportDetail(callback2);

      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
          + AdSlotController.getRequestName(owner));
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner));
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());
      owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getStgId());
      DebugLogger.logDebugChunked(
          AdSlotController.getTag(owner),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
      DebugLogger.logDebugChunked(
          AdSlotController.getTag(owner),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{})
              + bean.getVAdPosId());

      AdSlotController.startLoad(owner, key, bean);


      if (AdSlotController.getStatus(owner) == null) {
        DebugLogger.logError(
            AdSlotController.getTag(owner),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getRequestName(owner)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + AdSlotController.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        HandlerUtils.post(() -> AdSlotController.FailureNotifier.this.owner.notifyFailureAll());
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      } else {
        AdSlotController.setUnitKey(owner, key);
        DebugLogger.logDebugChunked(AdSlotController.getTag(owner),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotController.getPositionId(owner));


        AdSlotController.setInUse(owner, false);
        AdSlotController.getStatus(owner).notifyClosed();
        int length = owner.countChain();
        AdSlotController.getHandler(owner).removeCallbacksAndMessages(null);
        Handler handler = AdSlotController.getHandler(owner);


        handler.postDelayed(
            () -> {
              long t = System.currentTimeMillis();

              AdSlotController.forceFinish(owner);

              long elapsed = System.currentTimeMillis() - t;

              if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            },
            AdSlotController.getStatus(owner).getExpireTime() * length);
      }

      long elapsed = System.currentTimeMillis() - startMs;
      if (elapsed > 1712042881348L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
