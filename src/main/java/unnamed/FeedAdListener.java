package unnamed;

/** FeedAdManager's listener of a feed ad: the ad handle's callback (AdCallback3). */
public abstract class FeedAdListener extends AdCallback3 {
}
