/*
 * Runs a timed two-choice quiz in two identical question panels that take turns on screen.
 * bindExam fills a panel and shuffles the first two answers across its two options.
 * prepareNextExam slides the active panel out and the other one in; when the slide ends,
 * isPrimaryLayout flips and a per-second countdown starts on the new panel. A click or an expired
 * countdown goes to submitAnswer, which stops the countdown, marks both options, plays a sound key
 * and reports to the WebView through WebViewReporter. bindInitBean and setVideoShow share
 * showPending, dataReady, pendingActions and syncLock so that playback and the countdown wait
 * until question data is bound.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CubicEaseInOutInterpolator
import unnamed.MainThreadExecutor
import unnamed.SlotBook
import unnamed.StringDecoder
import unnamed.VideoAdManager
import unnamed.WebViewReporter

/**
 * 类描述：挑战答题视频
 */
class ChallengeAnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) :
    BaseAnswerVideoView(context, webView, videoInitBean) {
    /**
     * Full length of one pulse in milliseconds. Each half (grow then shrink, fade in then fade
     * out) lasts animDuration / 2 = 150 ms, and the countdown sound is posted after the same 150
     * ms.
     */
    private val animDuration = 300L
    /**
     * These are built on the first slide or pulse and reused afterwards. Their listeners read
     * isPrimaryLayout and the target-view fields when they fire, so the same instances serve both
     * panels.
     */
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private var slideInView: View? = null
    private var slideOutView: View? = null

    /**
     * Reassigned on every pulse before the fade starts, and read by the fade listeners, including
     * FadeOutAnimationListener, to decide which background to show or hide.
     */
    private var alphaTargetView: View? = null
    private var scaleAnimation: Animation? = null
    private var pulseAnimation: Animation? = null

    private var pulseTargetView: View? = null

    /**
     * Root of the inflated selection layout. Every lookup below searches inside it, directly or
     * through a panel container.
     */
    private var selectionLayout: View? = null

    private var selectionAnimatorSet: AnimatorSet? = null

    /**
     * A lazy caches its first result, even null. Reading any of these lookups before
     * setupSelectionLayout assigns selectionLayout would keep null for the life of the view.
     */
    private val questionContainerLazy by lazy {
        selectionLayout?.findViewById<View>(R.id.question_container)
    }
    private val questionNumContainerLazy by lazy {
        // Both panels reuse the same child ids, so each lookup is scoped to its own panel
        // container instead of to selectionLayout.
        primaryQuestionContainer?.findViewById<View>(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBarLazy by lazy {
        primaryQuestionContainer?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTvLazy by lazy {
        primaryQuestionContainer?.findViewById<TextView>(R.id.time_out_second_tv)
    }
    private val questionContentBgLazy by lazy {
        primaryQuestionContainer?.findViewById<View>(R.id.question_content_bg_v)
    }
    private val questionContentViewLazy by lazy {
        primaryQuestionContainer?.findViewById<TextView>(R.id.question_content_stv)
    }
    private val selection1ViewLazy by lazy {
        primaryQuestionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv)
    }
    private val selection2ViewLazy by lazy {
        primaryQuestionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv)
    }
    private val selection1FingerLightIvLazy by lazy {
        primaryQuestionContainer?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIvLazy by lazy {
        primaryQuestionContainer?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIvLazy by lazy {
        primaryQuestionContainer?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIvLazy by lazy {
        primaryQuestionContainer?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }
    private val questionContainer2Lazy by lazy {
        selectionLayout?.findViewById<View>(R.id.question_container_2)
    }
    private val questionNumContainer2Lazy by lazy {
        secondQuestionContainer?.findViewById<View>(R.id.question_num_cl)
    }
    private val answerTimeoutProgressBar2Lazy by lazy {
        secondQuestionContainer?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar)
    }
    private val timeOutSecondTv2Lazy by lazy {
        secondQuestionContainer?.findViewById<TextView>(R.id.time_out_second_tv)
    }
    private val questionContentBgV2Lazy by lazy {
        secondQuestionContainer?.findViewById<View>(R.id.question_content_bg_v)
    }
    private val questionContentView2Lazy by lazy {
        secondQuestionContainer?.findViewById<TextView>(R.id.question_content_stv)
    }
    private val selection1View2Lazy by lazy {
        secondQuestionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv)
    }
    private val selection2View2Lazy by lazy {
        secondQuestionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv)
    }
    private val selection1FingerLightIv2Lazy by lazy {
        secondQuestionContainer?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }
    private val selection1FingerIv2Lazy by lazy {
        secondQuestionContainer?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }
    private val selection2FingerLightIv2Lazy by lazy {
        secondQuestionContainer?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }
    private val selection2FingerIv2Lazy by lazy {
        secondQuestionContainer?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }
    /**
     * A single Runnable instance, so each pulse posts the same object through
     * MainThreadExecutor.executeDelayed.
     */
    private val timeOutSoundRunnableLazy by lazy {
        Runnable {
            playExam(SlotBook.slotBook.pickCountdownKey(), 1)
            SoundPoolManager.sharedInstance.playSound()
        }
    }

    /**
     * 是否为第一套布局
     */
    private var isPrimaryLayout = true
    /**
     * Created on the first startCountdown and reused by later countdowns. Its tick count therefore
     * stays at the timeout value read when it was first built.
     */
    private var tickObservable: Observable<Long>? = null
    /**
     * Disposed before each new subscription and in cancelCountdown, so only one countdown updates
     * the text at a time.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * The layout must be inflated first, because bindExam writes into views found through
     * selectionLayout. The current exam goes into the primary panel, since isPrimaryLayout is true
     * and reset is true.
     */
    init {
        setupSelectionLayout()
        hintEnabled = false
        autoAdvance = false
        currentExam?.let {
            bindExam(it, true)
        }
        SoundPoolManager.sharedInstance.loadSound()
    }

    /**
     * Named accessors over the lazies: "primary" ones resolve inside question_container and
     * "second" ones inside question_container_2.
     */
    private val primarySelectionView2: SelectionStrokeTextView2?
        get() = selection2ViewLazy

    private val secondSelectionView1: SelectionStrokeTextView2?
        get() = selection1View2Lazy
    private val secondTimeOutProgressBar: TimeOutProgressBarView?
        get() = answerTimeoutProgressBar2Lazy

    private val primarySelection2FingerIv: ImageView?
        get() = selection2FingerIvLazy
    private val secondQuestionContentBg: View?
        get() = questionContentBgV2Lazy

    private val primarySelection1FingerLightIv: ImageView?
        get() = selection1FingerLightIvLazy

    private val primarySelection2FingerLightIv: ImageView?
        get() = selection2FingerLightIvLazy

    private val secondQuestionContainer: View?
        get() = questionContainer2Lazy
    private val secondQuestionNumContainer: View?
        get() = questionNumContainer2Lazy

    private val secondTimeOutTextView: TextView?
        get() = timeOutSecondTv2Lazy

    private val secondQuestionContentTextView: TextView?
        get() = questionContentView2Lazy

    private val questionNumContainer: View?
        get() = questionNumContainerLazy

    private val primaryQuestionContentBg: View?
        get() = questionContentBgLazy

    private val primarySelectionView1: SelectionStrokeTextView2?
        get() = selection1ViewLazy

    private val secondSelection2FingerIv: ImageView?
        get() = selection2FingerIv2Lazy

    private val primaryQuestionContainer: View?
        get() = questionContainerLazy

    private val secondSelection2FingerLightIv: ImageView?
        get() = selection2FingerLightIv2Lazy

    private val primaryTimeOutTextView: TextView?
        get() = timeOutSecondTvLazy

    private val primaryQuestionContentTextView: TextView?
        get() = questionContentViewLazy

    private val timeOutSoundRunnable: Runnable
        get() = timeOutSoundRunnableLazy

    private val secondSelection1FingerIv: ImageView?
        get() = selection1FingerIv2Lazy

    private val primarySelection1FingerIv: ImageView?
        get() = selection1FingerIvLazy

    private val secondSelectionView2: SelectionStrokeTextView2?
        get() = selection2View2Lazy

    private val secondSelection1FingerLightIv: ImageView?
        get() = selection1FingerLightIv2Lazy

    private var animatorSet: AnimatorSet? = null
    /**
     * Set by bindInitBean and consumed by the next setVideoShow(true). compareAndSet ensures only
     * one show call takes the deferred path.
     */
    private val showPending = AtomicBoolean(false)
    /**
     * syncLock makes the dataReady check and enqueue in setVideoShow atomic with the drain in
     * bindInitBean. Without it, an action could be queued just after the drain and never run.
     */
    private val syncLock = Any()
    private val dataReady = AtomicBoolean(false)
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()

    /**
     * 是否走第三方的活动
     */
    private var isOutsideAppActivity = false
    private val primaryTimeOutProgressBar: TimeOutProgressBarView?
        get() = answerTimeoutProgressBarLazy

    /**
     * The layout is inflated without attaching, then added with MATCH_PARENT (-1) in both
     * directions. In both panels the first option reports index 0 and the second index 1. The text
     * passed along is what the option shows, so correctness is decided by matching text, not by
     * position.
     */
    private fun setupSelectionLayout() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        selectionLayout = layout
        addView(layout, FrameLayout.LayoutParams(-1, -1))

        primarySelectionView1?.setOnClickListener {
            val answer = primarySelectionView1?.getAnswerText() ?: ""
            submitAnswer(0, answer)
        }
        primarySelectionView2?.setOnClickListener {
            val answer = primarySelectionView2?.getAnswerText() ?: ""
            submitAnswer(1, answer)
        }
        secondSelectionView1?.setOnClickListener {
            val answer = secondSelectionView1?.getAnswerText() ?: ""
            submitAnswer(0, answer)
        }
        secondSelectionView2?.setOnClickListener {
            val answer = secondSelectionView2?.getAnswerText() ?: ""
            submitAnswer(1, answer)
        }
    }

    /**
     * 提交答题结果
     *
     * @param index  选中选项的index
     * @param answer 选中的答案
     */
    private fun submitAnswer(index: Int, answer: String) {
        // Once a shown result has set isAnswered, further clicks and timeouts are ignored, and the
        // countdown is not touched again.
        if (isAnswered) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        cancelCountdown()
        // With no exam or no answers, the method returns after the countdown is already cancelled
        // and reports nothing.
        val currentExam = currentExam ?: return
        val answers = currentExam.answerVos
        if (answers.isNullOrEmpty()) {
            return
        }
        // correctIndex ends as the position in answerVos whose name equals the clicked text, and
        // correctAnswer as the name of the last entry marked correct. Example: answerVos = [A
        // correct, B]. The shuffle shows B first and A second. Clicking the second option gives
        // index 1, answer "A", correctIndex 0 and isCorrect true. With duplicate names, the last
        // match wins.
        var correctAnswer = ""
        var correctIndex = 0
        for ((index1, item) in answers.withIndex()) {
            // 点击的答案所在的索引位置
            if (item.answerName == answer) {
                correctIndex = index1
            }
            // 获取正确答案
            if (item.isCorrect) {
                correctAnswer = item.answerName
            }
        }
        val isCorrect = correctAnswer == answer
        // 不展示选项动画时直接回传点击结果
        if (!skipEnabled) {
            webViewReport(currentExam, correctIndex, index, false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        isAnswered = true
        // The option views are taken from whichever panel is currently active.
        val selectionView = if (isPrimaryLayout) primarySelectionView1 else secondSelectionView1
        val nextSelectionView =
            if (isPrimaryLayout) primarySelectionView2 else secondSelectionView2
        // startCountdown submits retryCount as the index when time runs out. That case marks both
        // options false, plays key 7 and returns without reporting and without setting webReady.
        if (index == retryCount) {
            // 超时未作答
            playExam(SlotBook.slotBook.pickSenaryFallbackKey(), 7)
            selectionView?.applyResult(false)
            nextSelectionView?.applyResult(false)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // The clicked option gets applyResult(true) and the other gets false, based on which one
        // was clicked rather than which one is correct.
        if (index == 0) {
            selectionView?.applyResult(true)
            nextSelectionView?.applyResult(false)
        } else {
            selectionView?.applyResult(false)
            nextSelectionView?.applyResult(true)
        }

        // A correct answer is reported 800 ms later and a wrong one 2500 ms later, both with delay
        // true. The current exam is read when the delayed call runs.
        if (isCorrect) {
            // 答对
            playExam(SlotBook.slotBook.pickPrimaryKey(), 3)
            MainThreadExecutor.postDelayed({ submitResultAfterShortDelay(this, correctIndex, index) }, 800L)
        } else {
            // 答错
            playExam(SlotBook.slotBook.pickPendingKey(), 4)
            MainThreadExecutor.postDelayed({ submitResultAfterLongDelay(this, correctIndex, index) }, 2500L)
        }
        webReady.set(true)
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // intervalRange(1, timeoutSec, 1, 1, SECONDS) emits 1..timeoutSec, one value per second,
        // after a one-second delay. The timer runs on the io scheduler, and the text updates and
        // submitAnswer run on the main thread. A timeout of 0 emits nothing, so no timeout
        // submission happens.
        val timeoutSec = VideoAdManager.getInstance().answerTimeoutSec
        if (tickObservable == null) {
            tickObservable = Observable.intervalRange(
                1, timeoutSec, 1, 1, TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
        // Disposing the previous subscription first keeps repeated starts, from restart,
        // setVideoShow or the end of a slide, from stacking ticks.
        countdownDisposable?.dispose()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutSec
        // With timeoutSec 10, ticks 1..10 show 9 down to 0. Pulses fire at remaining 3, 2 and 1
        // (ticks 7 to 9), and tick 10 reaches time >= timeoutSec and submits the timeout.
        countdownDisposable = tickObservable!!.subscribe { time ->
            val remaining = timeoutSec - time
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remaining
            if (isPrimaryLayout) {
                primaryTimeOutTextView?.text = remaining.toString()
            } else {
                secondTimeOutTextView?.text = remaining.toString()
            }
            if (time >= timeoutSec) {
                submitAnswer(retryCount, "")
            } else if (remaining in 1L..3L) {
                showPulseAnimation()
            }
        }
        // The active panel's progress bar runs its own sweep for the same number of seconds.
        // cancelCountdown pauses it.
        if (isPrimaryLayout) {
            primaryTimeOutProgressBar?.startCountdown(timeoutSec.toInt(), 0)
        } else {
            secondTimeOutProgressBar?.startCountdown(timeoutSec.toInt(), 0)
        }
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        // Called on answer and when the video is hidden. It stops the ticks and pauses only the
        // active panel's bar.
        countdownDisposable?.dispose()
        if (isPrimaryLayout) {
            primaryTimeOutProgressBar?.pauseAnimator()
        } else {
            secondTimeOutProgressBar?.pauseAnimator()
        }
    }

    /**
     * 翻转布局
     */
    private fun flipLayout() {
        // This is the only place isPrimaryLayout changes. It is called when the slide-in animation
        // ends.
        isPrimaryLayout = !isPrimaryLayout
    }

    /**
     * 页面右进左出（出），左进右出（进）
     */
    private fun showSlideTransition() {
        // Runs before the flip, so the inactive panel slides in. With isPrimaryLayout true, the
        // second panel enters and the primary panel leaves.
        slideInView = if (isPrimaryLayout) secondQuestionContainer else primaryQuestionContainer
        slideOutView = if (isPrimaryLayout) primaryQuestionContainer else secondQuestionContainer
        // 右进左出（进）
        if (slideInAnimation == null) {
            // X moves from +100% of the view's own width to 0, so the panel enters from the right
            // over 500 ms. The slide-out below starts at the same moment.
            slideInAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 500
                interpolator = CubicEaseInOutInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // The flip has not happened yet, so "second" here, while primary is
                        // active, is the incoming panel. Its timer text and sweep are reset before
                        // it shows.
                        if (isPrimaryLayout) {
                            secondTimeOutTextView?.text =
                                VideoAdManager.getInstance().answerTimeoutSec.toString()
                            secondTimeOutProgressBar?.resetSweep()
                        } else {
                            primaryTimeOutTextView?.text =
                                VideoAdManager.getInstance().answerTimeoutSec.toString()
                            primaryTimeOutProgressBar?.resetSweep()
                        }
                    }

                    // The flip must come before startCountdown, because startCountdown picks its
                    // text view and bar from isPrimaryLayout. Reversing the order would drive the
                    // panel that just left.
                    override fun onAnimationEnd(animation: Animation?) {
                        // 布局翻转
                        flipLayout()
                        startCountdown()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
        }
        // 右进左出（出）
        if (slideOutAnimation == null) {
            // X moves from 0 to -100% of its own width, so the outgoing panel leaves to the left
            // over the same 500 ms.
            slideOutAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 500
                interpolator = CubicEaseInOutInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Hides the outgoing panel once it is off screen. slideOutView is
                        // reassigned at the start of each transition.
                        slideOutView?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
        }
        // 开始动画
        slideInView?.visibility = View.VISIBLE
        // The incoming panel is made visible just before its animation starts, so it is drawn
        // while sliding.
        slideInView?.startAnimation(slideInAnimation)
        slideOutView?.startAnimation(slideOutAnimation)
    }

    /**
     * 显示脉冲动画
     */
    private fun showPulseAnimation() {
        // Called for remaining 3, 2 and 1, so a countdown gives three pulses. The active panel's
        // timer text scales to 1.5x about its centre in 150 ms, then back in 150 ms.
        pulseTargetView = if (isPrimaryLayout) primaryTimeOutTextView else secondTimeOutTextView

        if (scaleAnimation == null) {
            // 放大
            scaleAnimation = ScaleAnimation(
                1f,
                1.5f,
                1f,
                1.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = animDuration / 2

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // 缩小
                        if (pulseAnimation == null) {
                            // The shrink animation is created when the first grow finishes and is
                            // reused for later pulses.
                            pulseAnimation = ScaleAnimation(
                                1.5f,
                                1f,
                                1.5f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            ).apply {
                                duration = animDuration / 2
                            }
                        }
                        pulseTargetView?.startAnimation(pulseAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
        }
        pulseTargetView?.startAnimation(scaleAnimation)
        // At the same time, the active panel's question background fades in, then out, over 150 ms
        // each. The countdown sound plays 150 ms after the pulse starts.
        alphaTargetView = if (isPrimaryLayout) primaryQuestionContentBg else secondQuestionContentBg
        if (fadeInAnimation == null) {
            // 淡入
            fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = animDuration / 2
                // fillAfter holds full opacity until the fade-out starts. That animation also
                // holds its end alpha, and its listener then sets the view to GONE.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        alphaTargetView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // 淡出
                        if (fadeOutAnimation == null) {
                            fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                                duration = animDuration / 2
                                fillAfter = true
                                setAnimationListener(FadeOutAnimationListener())
                            }
                        }
                        alphaTargetView?.startAnimation(fadeOutAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
        }
        alphaTargetView?.startAnimation(fadeInAnimation)
        MainThreadExecutor.executeDelayed(timeOutSoundRunnable, animDuration / 2)
    }


    private inner class FadeOutAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        /**
         * Hides whichever background alphaTargetView points to when the fade-out ends.
         */
        override fun onAnimationEnd(animation: Animation) {
            alphaTargetView?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    /**
     * 获取触摸区域
     */
    override fun getTouchAreas(): List<DisableTouchAreaBean> {
        // Only the primary panel's two options are used, whatever panel is active. The shared
        // disableTouchAreas list is cleared, refilled and returned, not copied. If either view is
        // missing, the list is returned unchanged.
        if (primarySelectionView1 != null
            && primarySelectionView2 != null
        ) {
            disableTouchAreas.clear()
            disableTouchAreas.add(primarySelectionView1!!.getTouchArea())
            disableTouchAreas.add(primarySelectionView2!!.getTouchArea())
        }
        return disableTouchAreas
    }

    /**
     * The first show after bindInitBean takes the deferred path. Play and countdown run at once if
     * dataReady is set, otherwise they are queued for bindInitBean to run. Later shows play and
     * count at once. Hiding pauses the video and the countdown.
     */
    override fun setVideoShow(videoShow: Boolean) {
        super.setVideoShow(videoShow)
        if(videoShow){
            if (showPending.compareAndSet(true, false)) {
                val wait = {
                    playCurrentExam()
                    startCountdown()
                }
                // 数据未就绪时先缓存，等题目绑定后再执行
                synchronized(syncLock) {
                    if (dataReady.get()) wait()
                    else pendingActions.add(wait)
                }
            }else{
                playCurrentExam()
                startCountdown()
            }
        }else{
            pauseVideo()
            cancelCountdown()
        }
    }


    /**
     * A null bean returns after super without touching the flags. Otherwise showPending is raised
     * and dataReady cleared before the lock. Inside it, the bean is loaded and VideoAdManager is
     * initialised before the exam is rebound, so bindExam reads the new timeout. Then queued
     * actions run, the answer state is reset, and dataReady is set.
     */
    override fun bindInitBean(videoInitBean: VideoInitBean?) {
        super.bindInitBean(videoInitBean)
        if (videoInitBean == null) return
        showPending.set(true)
        dataReady.set(false)
        synchronized(syncLock) {
            loadInitBean(videoInitBean, false)
            VideoAdManager.getInstance().init(videoInitBean)
            //需要更新题目
            currentExam?.run {
                bindExam(this, true)
            }
            pendingActions.forEach { it() }
            pendingActions.clear()
            resetAnswer()
            dataReady.set(true)
        }
    }

    /**
     * 重新开始
     */
    override fun restart() {
        // Rebinds the current exam into the active panel (reset true), then plays and starts the
        // countdown. Without an exam, only the super call and resetAnswer take effect.
        super.restart()
        resetAnswer()
        currentExam?.run {
            bindExam(this,true)
            playCurrentExam()
            startCountdown()
        }
    }

    /**
     * 滑动切换题目布局
     */
    override fun prepareNextExam() {
        // The countdown for the next exam starts only when the slide ends, not here.
        super.prepareNextExam()
        showSlideTransition()
    }

    override fun bindExam(exam: ExamGroupDto.Exam, reset: Boolean) {
        // Stored here and passed later to every WebViewReporter call.
        loopEnabled = VideoAdManager.getInstance().shouldShowAnswerAd()
        // 随机生成答案显示到不同位置
        val randomPosition = (0..1).random()
        val randomPositionOther = if (randomPosition == 0) {
            1
        } else {
            0
        }

        SelectionStrokeTextView2.resetSeed()

        // reset true fills the active panel; reset false fills the inactive one. Examples: primary
        // active with reset false fills the second panel, the one about to slide in; second active
        // with reset false fills the primary panel.
        if (isPrimaryLayout && reset || !isPrimaryLayout && !reset) {
            primaryTimeOutTextView?.text =
                VideoAdManager.getInstance().answerTimeoutSec.toString()
            primaryQuestionContentTextView?.text = exam.question ?: ""
            primarySelectionView1?.resetViews()
            primarySelectionView2?.resetViews()
            val answerList = exam.answerVos
            if (answerList != null && answerList.size >= 2) {
                val answerData = answerList[randomPosition]
                primarySelectionView1?.setAnswer(
                    answerData.answerName, answerData.isCorrect
                )
                val answerData2 = answerList[randomPositionOther]
                primarySelectionView2?.setAnswer(
                    answerData2.answerName, answerData2.isCorrect
                )
            }
        } else {
            secondTimeOutTextView?.text =
                VideoAdManager.getInstance().answerTimeoutSec.toString()
            secondQuestionContentTextView?.text = exam.question ?: ""
            secondSelectionView1?.resetViews()
            secondSelectionView2?.resetViews()
            val answerList = exam.answerVos
            if (answerList != null && answerList.size >= 2) {
                val answerData = answerList[randomPosition]
                secondSelectionView1?.setAnswer(
                    answerData.answerName, answerData.isCorrect
                )
                val answerData2 = answerList[randomPositionOther]
                secondSelectionView2?.setAnswer(
                    answerData2.answerName, answerData2.isCorrect
                )
            }
        }
    }

    /**
     * The top-activity check runs 500 ms after the pause, so it sees whatever activity is on top
     * at that moment, not at pause time.
     */
    override fun onPause() {
        super.onPause()
        MainThreadExecutor.postDelayed({
            checkTopActivity(this)
        }, 500L)
    }

    /**
     * Sets the flag when the top activity's canonical name lacks the decoded prefix, and clears it
     * otherwise. With no top activity, the flag keeps its value.
     */
    private fun checkTopActivity(view: ChallengeAnswerVideoView) {
        val top = ActivityUtils.getTopActivity()
        if (top != null) {
            val canonicalName = top.javaClass.canonicalName ?: ""
            // 顶部页面不在该前缀下时记为外部页面
            if (!canonicalName.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        top.javaClass.canonicalName
                view.isOutsideAppActivity = true
            } else {
                view.isOutsideAppActivity = false
            }
        }
    }

    /**
     * The video resumes only when the last check did not set isOutsideAppActivity. The flag is
     * then cleared, so it affects one resume only.
     */
    override fun onResume() {
        super.onResume()
        // 走自有业务的界面才处理
        if (!isOutsideAppActivity) {
            resumeVideo()
        }
        isOutsideAppActivity = false
    }

    /**
     * Overridden with an empty body, so touch-state changes requested through this method have no
     * effect on this view.
     */
    override fun changeTouchState(disabled: Boolean) {
    }

    /**
     * 答错后延迟回传结果
     */
    private fun submitResultAfterLongDelay(
        view: ChallengeAnswerVideoView,
        answerIndex: Int,
        userIndex: Int
    ) {
        // Reads view.currentExam when the delayed call runs, not when the answer was clicked.
        view.webViewReport(view.currentExam, answerIndex, userIndex, true)
    }

    /**
     * 答对后延迟回传结果
     */
    private fun submitResultAfterShortDelay(
        view: ChallengeAnswerVideoView,
        answerIndex: Int,
        clickPosition: Int
    ) {
        view.webViewReport(view.currentExam, answerIndex, clickPosition, true)
    }

    /**
     * 回传web
     */
    private fun webViewReport(currentExam: ExamGroupDto.Exam?, correctIndex: Int, userIndex: Int,
                              delay: Boolean){
        // Forwards the exam and both indices, plus the current loopEnabled and isStopped values,
        // to WebViewReporter.injectDetailedInfo on this view's webView.
        WebViewReporter.injectDetailedInfo(webView, currentExam,
            correctIndex, userIndex, delay, loopEnabled, isStopped)
    }
}
