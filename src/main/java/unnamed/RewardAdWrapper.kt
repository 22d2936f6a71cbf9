/*
 * Wraps an ad unit built from an AdBuilder around an AdSlot2 controller, routing load, show, pause
 * and activity-lifecycle calls to that controller and reporting status through getAdInfo. Show
 * requests wait on AdActivityGate for the unit id, then check AdProvider blocking and
 * AdDisplayLimiter before loading or preloading. The nested AdEventListener forwards controller
 * callbacks to the builder's listener and keeps shared state: the AdDisplayStack record and the
 * rewardVideoShown flag. For reward-video sources the wrapper sets the gate active while an ad is
 * showing and clears it on finish, close and activity changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.ad.loader.AdLoader
import com.talratra.guang.adcore.global.AdSourceType

class RewardAdWrapper(
    builder: AdBuilder,
) : AdHandle(builder) {

    /**
     * Built once when the wrapper is constructed. The view state keeps its defaults for container,
     * render callback and scene label unless the builder supplies a non-null value. The event
     * listener receives this wrapper so callbacks can reach its flag and helpers.
     */
    private val controller: AdSlot2 = run {
        val textHolder = TextHolder(builder.unitId)
        val viewState = ViewAdState().apply {
            builder.container?.let { container = it }
            builder.renderFactory?.let { factory ->
                callback = AdListener6 { a, b, c, d -> createRenderer(factory, a, b, c, d) }
            }
            builder.scene?.let { label = it }
            // A failure while applying the mute setting is ignored
            try {
                muted = builder.muted
            } catch (e: Throwable) {
            }
        }
        AdSlot2(
            builder.context,
            textHolder,
            viewState,
            AdEventListener(builder, this),
        )
    }

    /**
     * Set true by onAdShowing and read by onAdClosed, so the display-stack record is removed only
     * for an ad that actually showed; reset to false on close.
     */
    private var rewardVideoShown = false

    override fun loadAd() {
        controller.clear()
    }

    /**
     * Builds a new AdInfo3 on every call. Fields taken from the loader stay null when there is no
     * loader yet, and unitId and adSourceType stay null when the controller has no adInfo.
     */
    override fun getAdInfo(): AdInfo3 {
        val info = AdInfo3()
        controller.adLoader?.also { loader ->
            info.message = loader.getStatInfo()?.title3
            info.rank = loader.rank
            // Converts between the two enums by constant name, so each loader source type needs a
            // same-named AInfoAdSourceType constant, or valueOf throws.
            info.sourceType = loader.getSourceType()?.let { AInfoAdSourceType.valueOf(it.name) }
            info.description = loader.getAdPresenter()?.body
            info.ctaText = loader.getAdPresenter()?.callToAction
            info.title = loader.getAdPresenter()?.title
            info.layoutId = loader.getAdStyle()
            info.sourceName = loader.sourceName
            info.ecpm = loader.ecpm
        }
        controller.adInfo?.also { source ->
            info.unitId = source.url
            // Maps each AdSourceType constant to the AInfoAdSourceType constant of the same name;
            // the when is exhaustive, so a new AdSourceType constant will not compile until a
            // branch is added here.
            source.sourceType?.let { t ->
                info.adSourceType = when (t) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
            }
        }
        return info
    }

    override fun getRequester(): AdLoader? = controller.adLoader

    override fun pauseAd() {
        controller.pause()
    }

    override fun resumeAd() {
        controller.destroy()
    }

    /**
     * Runs the preload path through AdActivityGate.runWhenTagged for this unit id. onAdLoaded and
     * onAdFailed later call releaseTagAsync with the same id.
     */
    override fun showAd() {
        val target = this
        AdActivityGate.getInstance().runWhenTagged(builder.unitId) {
            tryShowAdOnLoad(target)
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        // The reward flag is cleared before the controller gets the paused activity, so the gate
        // is already inactive when loadWithDefaults runs.
        controller.loadWithDefaults(activity)
    }

    override fun destroyAd() {
        controller.resume()
    }

    /**
     * Returns false whenever the controller has no loader; otherwise the loader decides.
     */
    override fun isAdReady(): Boolean {
        controller.adLoader?.also { loader ->
            return loader.isReady()
        }
        return false
    }

    override fun showAdWithListener() {
        val target = this
        AdActivityGate.getInstance().runWhenTagged(builder.unitId) {
            tryShowAd(target)
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        controller.attachActivity(activity)
    }

    /**
     * Builds a separate view state from the passed adBuilder, not the wrapper's own builder, and
     * does not copy a scene label. Rendering goes through createAdView.
     */
    override fun showAdInActivity(activity: Activity?, adBuilder: AdBuilder) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardFlag()
        val viewState = ViewAdState().apply {
            adBuilder.container?.let { container = it }
            adBuilder.renderFactory?.let { factory ->
                callback = AdListener6 { a, b, c, d -> createAdView(factory, a, b, c, d) }
            }
            // A failure while applying the mute setting is ignored
            try {
                muted = adBuilder.muted
            } catch (e: Throwable) {
            }
        }
        controller.loadWithActivity(activity, viewState)
    }

    /**
     * Reads a fresh getAdInfo and changes the gate only for REWARD_VIDEO sources; a null or other
     * source type leaves the gate as it is. applyRewardFlag below follows the same rule to set it
     * active.
     */
    private fun clearRewardFlag() {
        getAdInfo().adSourceType?.let { t ->
            if (t == AInfoAdSourceType.REWARD_VIDEO) {
                AdActivityGate.getInstance().setActive(false)
            }
        }
    }

    private fun applyRewardFlag() {
        getAdInfo().adSourceType?.let { t ->
            if (t == AInfoAdSourceType.REWARD_VIDEO) {
                AdActivityGate.getInstance().setActive(true)
            }
        }
    }

    private class AdEventListener(
        private val builder: AdBuilder,
        private val wrapper: RewardAdWrapper
    ) : AdListener2 {
        /**
         * The key pushed onto AdDisplayStack in onAdShowing, kept so onAdClosed can remove that
         * same entry.
         */
        private var rewardRecord: ItemKey? = null

        override fun onLoadStart() {
            builder.listener?.onLoadStart()
        }

        override fun onAdFinished() {
            wrapper.clearRewardFlag()
        }

        override fun onAdShowing() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Keys the record from the ad info as it is at show time and tags it with the
            // builder's sourceType before pushing it. The shown flag and the gate are set before
            // the listener is told, and the show count for the unit id is recorded last.
            rewardRecord = ItemKey.ofPrimaryKey(wrapper.getAdInfo())
            rewardRecord?.stringKey = builder.sourceType
            AdDisplayStack.getInstance().push(rewardRecord)
            wrapper.rewardVideoShown = true
            wrapper.applyRewardFlag()
            builder.listener?.onAdShowing()
            TypeShowCounter.getInstance().recordShow(builder.unitId)
        }

        override fun onAdReady() {
            builder.listener?.onAdReady()
        }

        override fun onAdShowFailed(event: AdEvent2?) {
            builder.listener?.onAdShowFailed()
        }

        override fun onRewardVerify(item: IdNameItem?) {
        }

        override fun onAdError(item: IdNameItem?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (item == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item)
            builder.listener?.onAdError(ConfigEntry().apply {
                this.label = item?.name
                this.index = item?.id!!
            })
        }

        override fun onAdExposed() {
            builder.listener?.onAdExposed()
        }

        override fun onAdClicked() {
            builder.listener?.onAdClicked()
        }

        /**
         * Pops the record only if this wrapper saw a show; a close without a prior show still
         * clears the flag and notifies the listener.
         */
        override fun onAdClosed() {
            if (wrapper.rewardVideoShown) {
                rewardRecord?.also { AdDisplayStack.getInstance().remove(it) }
                wrapper.rewardVideoShown = false
            }
            wrapper.clearRewardFlag()
            builder.listener?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Releases the gate tag for this unit id before telling the listener, so a waiting
            // runWhenTagged request can proceed. onAdLoaded does the same.
            AdActivityGate.getInstance().releaseTagAsync(builder.unitId)
            builder.listener?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + builder.unitId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdActivityGate.getInstance().releaseTagAsync(builder.unitId)
            builder.listener?.onAdLoaded()
        }

        override fun onSkippedVideo() {
            builder.listener?.onSkippedVideo()
        }
    }

    companion object {
        /**
         * Builds the style only from a renderer made with the context, container and factory.
         * createRenderer below builds its style the same way.
         */
        private fun createAdView(
            factory: AdRenderFactory,
            sourceType: Int,
            context: Context,
            container: ViewGroup,
            presenter: NativeAdPresenter<*>
        ): AdStyle {
            val renderer = AdRendererImpl(context, container, factory)
            return renderer.createStyle()
        }

        /**
         * Checks run in this order. A unit blocked by the AdProvider gets onAdFailed posted to the
         * main thread. Otherwise, when canShowAd returns true, onAdFailed is also posted. Only
         * when neither applies does the controller load. tryShowAdOnLoad uses the same order but
         * calls preloadAd.
         */
        private fun tryShowAd(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
            if (ComponentManager.Companion.getInstance().getAdProvider().isAdBlocked(wrapper.builder.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
                MainThreadExecutor.post { notifyListenerShown(wrapper) }
            } else if (AdDisplayLimiter.getInstance().canShowAd(wrapper.builder.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val limitedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
                MainThreadExecutor.post { notifyListenerShownLater(wrapper) }
            } else {
                wrapper.controller.loadAd()
            }
        }

        private fun tryShowAdOnLoad(wrapper: RewardAdWrapper) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
            if (ComponentManager.Companion.getInstance().getAdProvider().isAdBlocked(wrapper.builder.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
                MainThreadExecutor.post { notifyListenerLoaded(wrapper) }
            } else if (AdDisplayLimiter.getInstance().canShowAd(wrapper.builder.unitId)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val limitedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wrapper.builder.unitId
                MainThreadExecutor.post { notifyListenerClosed(wrapper) }
            } else {
                wrapper.controller.preloadAd()
            }
        }

        private fun createRenderer(
            factory: AdRenderFactory,
            sourceType: Int,
            context: Context,
            container: ViewGroup,
            presenter: NativeAdPresenter<*>
        ): AdStyle {
            val renderer = AdRendererImpl(context, container, factory)
            return renderer.createStyle()
        }

        /**
         * Each of these four helpers reports onAdFailed to the builder's listener, if one is set.
         * They run from MainThreadExecutor posts, so the listener is called on the main thread.
         */
        private fun notifyListenerShown(wrapper: RewardAdWrapper) {
            wrapper.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyListenerShownLater(wrapper: RewardAdWrapper) {
            wrapper.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyListenerLoaded(wrapper: RewardAdWrapper) {
            wrapper.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyListenerClosed(wrapper: RewardAdWrapper) {
            wrapper.builder.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
