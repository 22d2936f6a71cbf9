/*
 * Plays a queue of exam videos in a FrameLayout and keeps playback in step with answer callbacks
 * from a web page. Exams enter examQueue from the init bean and from answer callbacks. currentExam
 * is the one playing, and upcomingExam is preloaded through FileCacheManager. When the player
 * reports play state 5, handleState uses the state field to pick the next clip or to mark the
 * video side ready. prepareNextExam runs only after both videoReady and answerReady are set under
 * lock, then rotates the exams, calls the abstract bindExam and plays the new intro. Two RxJava
 * timers count on the io scheduler and deliver on the main thread: a 30-second guide timeout and a
 * 60-second idle replay.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnswerVideoController
import unnamed.AnswerVideoPlayer
import unnamed.AppInfo
import unnamed.DebugConfig
import unnamed.DeviceInfo
import unnamed.FileCacheManager
import unnamed.RequestBuilder
import unnamed.RequestDispatcher
import unnamed.SlotBook
import unnamed.StringDecoder
import unnamed.VideoAdManager
import unnamed.WebViewReporter
import xyz.doikki.videoplayer.player.MyVideoView

abstract class BaseAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : FrameLayout(context), AnswerVideoPlayer, MyVideoView.Il1l, MyVideoView.iIiil1 {

    var coverView: ImageView? = null
    var videoView: MyVideoView<AnswerVideoController>? = null

    /**
     * Created on the first startIdleTimer call and reused. Observable.timer is cold, so each
     * subscribe starts a fresh 60-second countdown.
     */
    private var sixtySecondTimer: Observable<Long>? = null
    var isAnswered = false

    private var timeoutSubscription: Disposable? = null

    var loopEnabled = false
    private var thirtySecondTimer: Observable<Long>? = null
    /**
     * Holds the exam now shown. prepareNextExam copies it into nextExam before rotating, so
     * nextExam ends up holding the previous exam.
     */
    var currentExam: ExamGroupDto.Exam? = null

    override var paused = false
    var nextExam: ExamGroupDto.Exam? = null

    private var idleSubscription: Disposable? = null

    /**
     * One of the STATE_* values, written by playExam and read by handleState when play state 5
     * arrives. STATE_END and STATE_PREPARE have no branch there, so that report does nothing in
     * those states.
     */
    var state: Int = 0
    var isStopped = false
    var lastExam = false
    var upcomingExam: ExamGroupDto.Exam? = null

    /**
     * loadInitBean replaces its contents and onAnswerCallback appends to it, without removing
     * duplicates. Both loadInitBean and prepareNextExam poll from it.
     */
    val examQueue = LinkedBlockingQueue<ExamGroupDto.Exam>()
    var playerEnabled = true
        private set
    var skipEnabled = true

    var hintEnabled = true
    /**
     * videoReady and answerReady form a handshake: each is set under lock, and whichever side
     * arrives second calls prepareNextExam, which clears both. webReady is cleared there but never
     * set in this class.
     */
    var videoReady = AtomicBoolean(false)
    var answerReady = AtomicBoolean(false)
    var webReady = AtomicBoolean(false)
    val lock = Any()
    var autoAdvance = true
    val retryCount = 5

    /**
     * getTouchAreas returns this list itself, not a copy.
     */
    var disableTouchAreas: ArrayList<DisableTouchAreaBean> = ArrayList(2)

    var webView: WebView? = webView

    /**
     * initViews builds the player and cover first. loadInitBean then fills the queue, and passing
     * true makes it commit SlotBook's pending pools.
     */
    init {
        initViews()
        loadInitBean(videoInitBean, true)
    }

    companion object {
        const val STATE_INTRO = 1
        const val STATE_QUESTION = 2
        const val STATE_WAIT_RESULT = 3
        const val STATE_ANSWER_WAIT = 4
        const val STATE_END = 5
        const val STATE_PREPARE = 6
        const val STATE_NEXT = 7
    }

    private fun initViews() {
        // A request built from the debug flag, app info and device info is dispatched every time
        // one of these views is constructed.
        RequestDispatcher.dispatch(
            RequestBuilder.builder()
                .setConfig(DebugConfig.isDebug())
                .setAppInfo(AppInfo.getInstance())
                .setDeviceInfo(DeviceInfo.getInstance())
                .build()
        )

        videoView = MyVideoView<AnswerVideoController>(context).apply {
            I1IlII(6)
            lliIIliliI(false)
            i1IIIill(this@BaseAnswerVideoView)
            II11Il1(this@BaseAnswerVideoView)
        }
        // The video is added before the cover, so in FrameLayout order the cover draws on top and
        // hides the video until hideCover runs.
        addView(videoView, LayoutParams(-1, -1))

        coverView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.gz_answer_defult_video_cover)
        }
        addView(coverView, LayoutParams(-1, -1))
    }

    override fun getTouchAreas(): List<DisableTouchAreaBean> {
        return disableTouchAreas
    }

    override fun dispatchTouch(event: MotionEvent) {
        // Goes straight to FrameLayout's own dispatchTouchEvent, bypassing any override in a
        // subclass.
        super.dispatchTouchEvent(event)
    }

    private fun onTimeout(it: Long) {
        // Fires 30 seconds after an intro started. The guide is shown only if no answer has come
        // and the player is enabled; the tick value is ignored.
        if (!isAnswered && playerEnabled) {
            setGuideActive(true)
        }
    }

    private fun handleState() {
        when (state) {
            STATE_INTRO -> {
                // After the intro finishes, a question clip picked from SlotBook plays. When
                // hintEnabled is set, the idle timer is also started and will replay the current
                // exam after 60 seconds unless it is cancelled.
                playExam(SlotBook.getSlotBook().pickTertiaryKey(), STATE_QUESTION)
                if (hintEnabled) startIdleTimer()
            }

            // A finished question clip is followed by another question clip, so questions keep
            // looping until an answer advances the exam.
            STATE_QUESTION -> playExam(SlotBook.getSlotBook().pickTertiaryKey(), STATE_QUESTION)

            STATE_NEXT -> {
                // retryCount is passed for both count parameters, and the final flag is always
                // true.
                WebViewReporter.injectDetailedInfo(
                    webView,
                    currentExam,
                    retryCount,
                    retryCount,
                    skipEnabled,
                    loopEnabled,
                    isStopped,
                    true
                )

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            }
            // Holding lock makes this set-and-check atomic with the one in onAnswerCallback, so
            // prepareNextExam runs exactly once per handshake.
            STATE_WAIT_RESULT -> synchronized(lock) {
                videoReady.set(true)
                if (answerReady.get()) {
                    prepareNextExam()
                }
            }

            STATE_ANSWER_WAIT -> synchronized(lock) {
                videoReady.set(true)
                if (answerReady.get()) {
                    prepareNextExam()
                }
            }

        }
    }

    private fun showCover() {
        coverView?.visibility = VISIBLE
    }

    private fun hideCover() {
        coverView?.visibility = GONE
    }

    open fun resumeVideo() {
        if (playerEnabled) {
            videoView?.lilI1II1I()
        }
    }

    fun cancelTimeout() {
        timeoutSubscription?.dispose()
    }

    /**
     * Only isAnswered and videoReady are cleared here; answerReady keeps its value.
     */
    fun resetAnswer() {
        isAnswered = false
        videoReady.set(false)
    }

    fun cancelIdleTimer() {
        idleSubscription?.dispose()
    }

    /**
     * A null or empty exam list leaves the queue as it was. Example: exams [A, B, C] give current
     * A and upcoming B, with the queue left as [C]. If the queue is empty, currentExam keeps its
     * old value, because the let only assigns on a non-null poll.
     */
    fun loadInitBean(bean: VideoInitBean, z: Boolean) {
        bean.examGroupInfo?.let {
            if (!it.exams.isNullOrEmpty()) {
                examQueue.clear()
                examQueue.addAll(it.exams)
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean


        examQueue.poll()?.let { currentExam = it }
        examQueue.poll()?.let {
            upcomingExam = it
            if (it.playUrl.isNullOrEmpty().not()) {
                FileCacheManager.getInstance().preload(it.playUrl, upcomingExam!!.examId)
            }
        }


        if (z) {
            SlotBook.getSlotBook().commitPendingPools()
        }
    }

    /**
     * Restarts the current exam from its intro and is the idle timer's action. It does nothing
     * when there is no current exam or its playUrl is empty.
     */
    fun playCurrentExam() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentExam

        currentExam?.let { exam ->
            exam.playUrl.takeIf { it.isNullOrEmpty().not() }?.let { url ->
                playExam(url, STATE_INTRO, exam)
            }
        }
    }

    /**
     * Cancels the idle timer so it cannot restart the exam while the video is paused.
     */
    open fun pauseVideo() {
        cancelIdleTimer()
        videoView?.pause()
    }


    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            -1 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            3 -> {
                // In play state 3, a paused host pauses the video right away. Otherwise the cover
                // is hidden on a later frame through post.
                if (paused) pauseVideo() else post { hideCoverLater(this) }
            }

            5 -> handleState()
        }
    }

    override fun onPrepared() {}

    override fun onCompleted() {}

    private fun hideCoverLater(view: BaseAnswerVideoView) {
        view.hideCover()
    }


    override fun onPlayerEnabledChanged(z: Boolean) {
        playerEnabled = z
    }

    override fun onSkipEnabledChanged(enabled: Boolean) {
        skipEnabled = enabled
    }

    /**
     * Updates the VideoAdManager totals and appends the non-null exams. It then marks the answer
     * side ready and advances if the video side is already done.
     */
    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        bean?.let {
            VideoAdManager.getInstance().setAnswerExamTotal(it.answerExamTotal)
            VideoAdManager.getInstance().setCorrectTotal(it.correctTotal)
            VideoAdManager.getInstance().setCorrectTotalEachChallenge(it.currChallengeCorrect)
            lastExam = it.isTheLastExam
            if (!it.exams.isNullOrEmpty()) {
                for (exam in it.exams) {
                    exam?.let { examQueue.offer(it) }
                }

            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (it.exams?.let { exams -> JsonUtils.formatJson(JSON.toJSONString(exams)) }
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            synchronized(lock) {
                answerReady.set(true)
                if (videoReady.get()) {
                    prepareNextExam()
                }
            }
        }
    }

    fun playExam(
        s: String,
        newState: Int,
        exam: ExamGroupDto.Exam? = null,
    ) {
        var videoPath: String
        // Checked before anything changes: the same URL goes to iiIlil with no cover, and a
        // different URL shows the cover and goes to li1i1li.
        val isUrlMatch = videoView?.liIil1lI1() == s
        state = newState

        // A newState of 1 is STATE_INTRO. An intro uses cancelAndGetPath, while other states read
        // the cache path.
        videoPath = if (newState == 1) {
            FileCacheManager.getInstance().cancelAndGetPath(s)
        } else {
            FileCacheManager.getInstance().getCachePath(s)
        }

        if (isUrlMatch) {
            videoView?.iiIlil()
        } else {
            // Show the cover while a different video loads
            showCover()
            videoView?.li1i1li(videoPath, s)
        }

        // Only intros inject page info into the web view and, when autoAdvance is set, start the
        // 30-second timeout.
        if (newState == 1) {
            WebViewReporter.injectPageInfo(webView, exam, loopEnabled)
            if (autoAdvance) startTimeout()
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoPath

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player and drops the WebView reference. After this, every WebViewReporter
        // call receives a null webView.
        videoView?.lli1lI1l()
        webView = null
    }

    override fun onPause() {
        // This flag is read only when play state 3 arrives, so it pauses the next clip that starts
        // rather than the one now playing.
        paused = true
    }

    override fun onResume() {
        paused = false
    }


    abstract fun bindExam(exam: ExamGroupDto.Exam, z: Boolean)

    /**
     * Example: with current A, upcoming B and queue [C], the result is nextExam A, current B,
     * upcoming C and an empty queue. If both upcoming and queue are empty, currentExam becomes
     * null and nothing plays.
     */
    open fun prepareNextExam() {
        videoReady.set(false)
        answerReady.set(false)
        webReady.set(false)
        isAnswered = false
        nextExam = currentExam
        if (upcomingExam == null) {
            upcomingExam = examQueue.poll()
        }

        currentExam = upcomingExam
        upcomingExam = examQueue.poll()

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            (currentExam?.let { JsonUtils.formatJson(JSON.toJSONString(it)) }
                ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            (upcomingExam?.let { JsonUtils.formatJson(JSON.toJSONString(it)) }
                ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JsonUtils.formatJson(JSON.toJSONString(examQueue))

        currentExam?.let { exam ->
            bindExam(exam, false)
            // bindExam always runs, but the exam plays only if its URL is non-empty and the player
            // is enabled.
            exam.playUrl.takeIf { it.isNullOrEmpty().not() && playerEnabled }?.let { playExam(it, STATE_INTRO, exam) }
        }

        upcomingExam?.let { nextExam ->
            nextExam.playUrl.takeIf { it.isNullOrEmpty().not() }?.let {
                FileCacheManager.getInstance().preload(it, nextExam.examId)
            }
        }
    }

    fun startIdleTimer() {
        if (sixtySecondTimer == null) {
            sixtySecondTimer = Observable.timer(60L, TimeUnit.SECONDS)
        }
        idleSubscription?.dispose()
        idleSubscription = sixtySecondTimer?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { playCurrentExam() }
    }

    private fun startTimeout() {
        if (thirtySecondTimer == null) {
            thirtySecondTimer = Observable.timer(30L, TimeUnit.SECONDS)
        }
        // Disposing the previous subscription keeps only one timeout live, so a new intro restarts
        // the 30 seconds.
        timeoutSubscription?.dispose()
        timeoutSubscription = thirtySecondTimer?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onTimeout(it) }
    }

    override fun onStateChange(i: Int) {
        //do nothing
    }

    override fun onInitBean(bean: VideoInitBean?) {
        //do nothing
    }

}
