/*
 * Two tests on bidding loaders. One feeds two bids into an AdLoadStrategy and checks that the
 * higher bid leads once the main looper has run. The other checks the links a loss sets between
 * loser and winner. bidder() builds an AuctionAdLoader whose requestBid reports its own id and
 * price through setBidInfo at once, and whose doLoad and win/loss reports do nothing.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// The S2S bid servers' URLs are hidden strings, so each bidder answers its own bid with setBidInfo.
@RunWith(RobolectricTestRunner.class)
public class AdBiddingTest {

    private static AuctionAdLoader bidder(Context context, String id, double bid) {
        return new AuctionAdLoader(context, new DefaultAdPolicy(), null, null, null, id) {
            @Override
            public void requestBid() {
                setBidInfo(id, bid, null, null);
            }

            @Override
            public void doLoad() {
            }

            @Override
            public void reportBidLose() {
            }

            @Override
            public void reportBidWin() {
            }
        };
    }

    @Test
    public void theHigherBidLeads() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsSnapshot settings = new SettingsSnapshot();
        settings.setContext(context);
        settings.setUrl("pos1");
        settings.setCallback(new AdSlotController(context, new TextHolder("pos1")));
        settings.setState(new SettingsSnapshot.VersionedState());
        AdLoadStrategy bidding = new AdLoadStrategy(settings);
        AdLoader cheap = bidder(context, "a", 10);
        AdLoader dear = bidder(context, "b", 30);
        // Each loader is added, loaded and handed to loadOne in turn; after the loop both must be
        // bidding.
        for (AdLoader loader : new AdLoader[]{cheap, dear}) {
            bidding.addLoader(loader);
            loader.load();
            bidding.loadOne(loader);
        }
        assertTrue(cheap.isBidding() && dear.isBidding());
        // Idling the main looper runs what the strategy posted. After that, takeFirstLoader
        // returns the 30 bid ahead of the 10.
        ShadowLooper.idleMainLooper();
        assertSame(dear, bidding.takeFirstLoader());
    }

    // a manager tells the loser its loss, naming the winner
    @Test
    public void theLoserHearsItsLossAndTheWinnerItsWin() {
        Context context = RuntimeEnvironment.getApplication();
        AuctionAdLoader cheap = bidder(context, "a", 10);
        AuctionAdLoader dear = bidder(context, "b", 30);
        cheap.load();
        dear.load();
        // One onBidLoss call on the cheaper loader updates both sides: cheap's winningLoader
        // becomes dear, dear is marked winner, and dear's competitorLoader becomes cheap.
        cheap.onBidLoss(dear);
        assertSame(dear, cheap.winningLoader);
        assertTrue(dear.isWinner);
        assertSame(cheap, dear.competitorLoader);
    }
}
