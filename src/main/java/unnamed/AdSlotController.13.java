package unnamed;
import android.content.Context;
import android.os.SystemClock;

/**
 * 广告行为控制器类
 *
 */
public class AdSlotController {

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[] {},
            new byte[] {});

    private static final int BATCH_SIZE = 32;

    private static final int MAX_MESSAGE_LENGTH = 2048;

    private static final int FLAG_ACTIVE = 0x01;

    private static final int FLAG_16 = 0x10;

    private static final int FLAG_64 = 0x40;

    private static final int FLAG_128 = 0x80;

    private static final int FLAG_256 = 0x100;

    private static final int DEPTH_LIMIT = 4;

    private Context appContext;

    private AdWaterfall lastAdInstances;

    private long lastLoadTime;

    public String positionId;

    private String adPositionTypeName;

    private String adId;

    public static class FailureNotifier implements AdCallback4 {

        private final AdSlotController adSlotController;

        private final String positionId;

        FailureNotifier(AdSlotController controller, String type) {
            this.adSlotController = controller;
            this.positionId = type;
        }

        @Override
        public void onMessage(int loadNum, String failMessage) {
            long startTime = System.currentTimeMillis();
            if (adSlotController == null || adSlotController.isLoading()) {
                long useTime = System.currentTimeMillis() - startTime;
                if (useTime > 1712042881348L) {
                    System.out.println(useTime + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return;
            }
            if (getListener(adSlotController) != null) {
                getListener(adSlotController).onMessage(loadNum, failMessage);
            }
            ViewAdState adState = adSlotController.entryFor(positionId);
            long loadAdStartTime = adState.getTimestamp();
            if (loadNum == -2) {
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + getPositionId(adSlotController) + StringDecoder
                                .decode(new byte[] {}, new byte[] {}) + loadNum
                                + " " + failMessage + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                DebugLogger.logError(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                DebugLogger.logError(null,
                        getPositionId(adSlotController) + StringDecoder
                                .decode(new byte[] {}, new byte[] {}) + loadNum
                                + " " + failMessage);
            }
            long duration = SystemClock.uptimeMillis() - loadAdStartTime;
            DebugLogger.logInfoPlain(null,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + getPositionId(adSlotController) + StringDecoder
                            .decode(new byte[] {}, new byte[] {})
                            + duration);
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setMaxRetries(adSlotController.hashCode());
            adPositionConfig.setTag(positionId);
            adPositionConfig.setPositionId(getPositionId(adSlotController));
            adPositionConfig.setOffset(loadAdStartTime);
            if (adSlotController.isBidding()) {
                adPositionConfig.setCacheTime(getStartTime(adSlotController));
            } else {
                adPositionConfig.setCacheTime(SystemClock.uptimeMillis());
            }
            if (adSlotController.isFinished()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isBidding()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isFlag1024Set()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isBidWon()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.isShowing()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else if (adSlotController.hasFlagBit2048()) {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            } else {
                adPositionConfig.setAlias3(StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            adPositionConfig.setShowCount(loadNum);
            adPositionConfig.setEmail(failMessage);
            adPositionConfig.setStateBits(adSlotController.getStateBits());
            if (getAdConfig(adSlotController) != null) {
                adPositionConfig.setPayload(getAdConfig(adSlotController).getExtras());
            }
            EventReporter5.reportDetail(adPositionConfig);
            AdStatsReporter2.getInstance(getContext(adSlotController)).reportAdSlot(3, getPositionId(adSlotController),
                    "", "", failMessage);
            HandlerUtils.post(() -> adSlotController.dispatchFailure(failMessage));
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1712042881348L) {
                System.out.println(useTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

}
