/*
 * Runs one ad loader's part in a price auction between loaders. A subclass supplies doLoad,
 * reportBidWin and reportBidLose. reportLoadStart starts the load, and setBidInfo records the bid
 * and signals that the ad is loaded. The result of the auction then arrives through onBidWin or
 * onBidLose, and each acts only while isBidding() holds. A win stores a final price in cents,
 * worked out from this loader's and the rival's eCPM. A loss stores the winner's eCPM, converted
 * to cents. Both prices use ratios read from the AdConfigManager singleton.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AuctionAdLoader extends AdLoader {

    /**
     * Set to true by onBidWin and to false by onBidLose, in both cases only while bidding.
     */
    @Deprecated
    public boolean isWinner;

    public String placementId;
    /**
     * Filled by setBidInfo, which also passes the same value to updateEcpm.
     */
    public Double bidPrice;
    /**
     * The winning loader's eCPM converted by calcRoundedPrice, in cents; set only on a lost bid.
     */
    public int winPrice;
    /**
     * Comes from setBidInfo's bidWinUrl; a win event is reported only when it is non-empty.
     */
    public String winNoticeUrl;
    /**
     * Comes from setBidInfo's auctionResultUrl; a loss event is reported only when it is
     * non-empty.
     */
    public String reportUrl;
    /**
     * Settlement price in cents from calculateFinalPrice, set only on a won bid.
     */
    public int finalPrice;

    public AdLoader winningLoader;
    /**
     * Set by onBidWin before calculateFinalPrice reads it; while null, that method uses this
     * loader's own eCPM as the rival price.
     */
    public AdLoader competitorLoader;
    public AdLoader relatedLoader;

    public AuctionAdLoader(Context context, AdLoader2 lifecycleListener, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, ViewAdState viewAdState, String unitId) {
        super(context, lifecycleListener, positionConfig, adListener, viewAdState, unitId);
    }

    /**
     * onLoadStart runs before the subclass's doLoad, so the base class can mark the start before
     * any loading work begins.
     */
    public void reportLoadStart() {
        long startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        onLoadStart();
        doLoad();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void doLoad();

    /**
     * Returns true for every auction loader unless a subclass overrides it.
     */
    @Override
    public boolean isSupported() {
        // Auction ad always supported
        long startTime = System.currentTimeMillis();
        boolean flag = true;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public boolean isDisplayable() {
        long startTime = System.currentTimeMillis();
        boolean flag = true;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Store the fields, update the eCPM and prepare the bid before notifyAdLoaded, so listeners
     * see a complete bid. The bid time uses uptimeMillis, a monotonic clock that changes to the
     * wall clock do not move.
     */
    public void setBidInfo(String placementId, Double bidPrice, String bidWinUrl, String auctionResultUrl) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        this.bidPrice = bidPrice;
        this.winNoticeUrl = bidWinUrl;
        this.reportUrl = auctionResultUrl;

        updateEcpm(bidPrice);
        prepareBid();
        statistics.setBidTime(SystemClock.uptimeMillis());
        DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice);
        notifyAdLoaded();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Adds the configured bid offset, truncates to whole units and converts to cents
    public int calcRoundedPrice(double price) {
        long startTime = System.currentTimeMillis();
        BigDecimal bidRatio = AdConfigManager.getInstance().getBidRatio();
        // Add the ratio, truncate toward zero, then scale to cents. Example: price 12.37 with
        // ratio 0.5 gives 12.87, truncated to 12, so 1200 is returned.
        int roundedPrice = BigDecimal.valueOf(price).add(bidRatio).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100L)).intValue();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return roundedPrice;
    }

    @Override
    public void onBidWin(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass handles the event first, whatever the bidding state.
        super.onBidWin(loader);
        if (isBidding()) {
            this.isWinner = true;
            // A win uses states 4 and 8; onBidLose uses the same two values swapped.
            setBidState(4);
            setCompareState(8);
            // Must be set before calculateFinalPrice on the next line, which reads it as the rival
            // price.
            this.competitorLoader = loader;
            this.finalPrice = calculateFinalPrice();
            DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportBidWin();
            DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice);
            if (!TextUtils.isEmpty(this.winNoticeUrl)) {
                EventReporter5.reportEvent(statistics, true, finalPrice);
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onBidLose(loader);
        if (isBidding()) {
            this.isWinner = false;
            setBidState(8);
            setCompareState(4);
            this.winningLoader = loader;
            // loader must be non-null here, because its eCPM is read directly.
            this.winPrice = calcRoundedPrice(loader.getEcpm());
            DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winningLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));

            reportBidLose();
            DebugLogger.logDebugChunked(this.logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);

            // When the config no longer allows ads, the loader reports an error. It still goes on
            // to send the loss event below.
            AdConfigManager instance = AdConfigManager.getInstance();
            boolean bool = instance.isAdAllowed();
            if (!bool) {
                notifyError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Despite the local name, this holds reportUrl, the auction result address, not the
            // win notice URL.
            String winNoticeUrl = this.reportUrl;
            boolean empty = TextUtils.isEmpty(winNoticeUrl);
            if (!empty) {
                EventReporter5.reportEvent(statistics, false, winPrice);
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * random is a whole number from 1 to 5, so between 1 and 5 cents come off this loader's eCPM.
     * The result is capped at the rival's eCPM plus priceRatio, converted to cents by truncation,
     * and kept at zero or above. Example: own eCPM 10.00, random 3, rival 9.50 and ratio 0.25 give
     * min(9.97, 9.75), so 975 is returned.
     */
    public int calculateFinalPrice() {
        long startTime = System.currentTimeMillis();
        BigDecimal priceRatio = AdConfigManager.getInstance().getPriceRatio();
        double random = Math.floor(Math.random() * 5.0 + 1.0);
        double competitorPrice = this.competitorLoader != null ? this.competitorLoader.getEcpm() : getEcpm();
        double priceBeyond = getEcpm() - random * 0.01;
        int finalPriceCents = Math.max(0, BigDecimal.valueOf(Math.min(priceBeyond, competitorPrice + priceRatio.doubleValue())).multiply(BigDecimal.valueOf(100L)).intValue());
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712042881275L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalPriceCents;
    }

    public abstract void reportBidLose();

    public abstract void reportBidWin();
}
