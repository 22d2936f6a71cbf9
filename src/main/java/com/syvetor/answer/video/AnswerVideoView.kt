/*
 * Shows a two-option quiz question over the answer video and reacts when the user taps an option.
 * On init it inflates the selection layout and binds the current exam: it orders the two options,
 * places a red pocket icon, and positions the question tip. On a tap it records the answer, plays
 * a follow-up video keyed by whether the answer was correct, and reports the choice to the web
 * view. A finger-and-light guide animation can point at the correct option until an answer is
 * given or the guide is stopped. Visibility and pause/resume changes pause, resume or advance
 * playback through the base class.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.DimensionHelper
import unnamed.SlotBook
import unnamed.StringDecoder
import unnamed.UsageStatsStore
import unnamed.VideoAdManager
import unnamed.WebViewReporter
import unnamed.WithdrawGuideManager

import kotlin.math.ceil

class AnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean), View.OnClickListener {

    /**
     * The lazy lookups read selectionLayout on first access and keep that result. Touching any of
     * them before inflateSelectionLayout assigns the layout would store null for the life of the
     * view.
     */
    private val questionContainer by lazy { selectionLayout?.findViewById<View>(R.id.question_container) }
    private val questionNumView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_num_stv) }
    private val questionContentView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_content_stv) }
    private val questionContentTipView by lazy { selectionLayout?.findViewById<TextView>(R.id.question_content_tip_tv) }
    private val selection1View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv) }
    private val selection2View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv) }
    private val selection1RedPocketView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv) }
    private val selection2RedPocketView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv) }
    private val selection1FingerLightView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerView by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

    /**
     * Set once in init by inflateSelectionLayout. All the lazy child views are found inside it.
     */
    private var selectionLayout: View? = null
    /**
     * Inflated on first use in startGuideAnimation. The same set is then retargeted to whichever
     * option is being guided.
     */
    private var fingerAnimator: AnimatorSet? = null
    private var lightAnimator: AnimatorSet? = null
    /**
     * Fallback icon used when the ad icon fails to load. It is loaded at most once, on the first
     * bind that shows an icon.
     */
    private var redPocketDrawable: Drawable? = null
    /**
     * An empty tip means updateQuestionTip is never called and the tip view stays hidden.
     */
    private var questionTip = videoInitBean.questionViewTip ?: ""
    private val tipMaxWidth = DimensionHelper.getPixelSize(R.dimen.gz_dp_274)
    private val tipMarginStart = DimensionHelper.getPixelSize(R.dimen.gz_dp_30)
    private val tipBottomMargin = DimensionHelper.getPixelSize(R.dimen.gz_dp_2)

    // 是否已经答对过题目
    private var answerRecorded = UsageStatsStore.getFlag()
    private var hintAnimation: Animation? = null

    /**
     * Runs after the property initializers above, so questionTip, the margins and answerRecorded
     * are ready before the first bindExam.
     */
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + answerRecorded
        // Must precede bindExam, which reads the child views through selectionLayout.
        inflateSelectionLayout()
        hintEnabled = true
        currentExam?.let { bindExam(it, true) }
    }

    /**
     * Inflates with attachToRoot false and then adds the layout filling this view. Only the two
     * option views get click listeners.
     */
    private fun inflateSelectionLayout() {
        selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        addView(selectionLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Only the first two entries of answerVos are shown. With fewer than two, the option texts are
     * left as they were and no order is chosen.
     */
    override fun bindExam(exam: ExamGroupDto.Exam, hiddenAdVideo: Boolean) {
        val currentQuestion = VideoAdManager.getInstance().getCurrentQuestion()
        questionNumView?.text = currentQuestion.toString()
        questionContentView?.text = exam.question ?: ""

        val answerVos = exam.answerVos
        var showRedPocket = false
        if (answerVos != null && answerVos.size >= 2) {
            // 随机决定两个选项的先后顺序
            val index = if (WithdrawGuideManager.instance.isGuideEnabled() && currentQuestion == 1) 0 else (0 until 2).random()
            val selection1 = answerVos[index]
            val selection2 = answerVos[(index + 1) % 2]
            selection1View?.text = selection1.answerName
            selection2View?.text = selection2.answerName
            // The icon goes on option 1 when option 1 is correct, otherwise on option 2.
            showRedPocket = !selection1.isCorrect
        }

        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        var showTodayFirstRedPocket = false
        if (WithdrawGuideManager.instance.isGuideEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentQuestion +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + answerRecorded
            // The tip is hidden when there is no tip text, or when an answer was already recorded
            // and this is not question 1. Question 1 always shows a non-empty tip.
            if ((currentQuestion != 1 && answerRecorded) || questionTip.isEmpty()) {
                questionContentTipView?.visibility = View.GONE
            } else {
                updateQuestionTip()
            }
            // With the guide enabled, the first question also shows the icon and starts the finger
            // guide, even if no ad video is due.
            showTodayFirstRedPocket = currentQuestion == 1
            if (showTodayFirstRedPocket) {
                setGuideActive(true)
            }
        }

        // The base class's loopEnabled follows the ad manager and is later passed along in every
        // web view report.
        loopEnabled = VideoAdManager.getInstance().shouldShowAdVideo()

        // Returns before the drawable is loaded, so neither icon shows when no ad video is due and
        // this is not the guided first question.
        if (!loopEnabled && !showTodayFirstRedPocket) {
            selection1RedPocketView?.visibility = View.GONE
            selection2RedPocketView?.visibility = View.GONE
            return
        }

        if (redPocketDrawable == null) {
            redPocketDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
        }

        if (!showRedPocket) {
            selection2RedPocketView?.visibility = View.GONE
            selection1RedPocketView?.run {
                visibility = View.VISIBLE
                // Glide loads only while the image view is empty, so an icon loaded once stays
                // across later exams. A failed load falls back to redPocketDrawable.
                if (drawable == null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Glide.with(context).load(VideoAdManager.getInstance().getAdIconUrl())
                        .override(width, height).error(redPocketDrawable).into(this)
                }
            }
        } else {
            selection1RedPocketView?.visibility = View.GONE
            selection2RedPocketView?.run {
                visibility = View.VISIBLE
                if (drawable == null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Glide.with(context).load(VideoAdManager.getInstance().getAdIconUrl())
                        .override(width, height).error(redPocketDrawable).into(this)
                }
            }
        }
    }

    /**
     * Does nothing when skipping is disabled, when the question is already answered, or while
     * either animator is still running. A second call cannot restart an animation in progress.
     */
    override fun setGuideActive(active: Boolean) {
        if (!skipEnabled || isAnswered) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val fingerAnimatorInstance = fingerAnimator
        val lightAnimatorInstance = lightAnimator
        if (fingerAnimatorInstance?.isRunning == true || lightAnimatorInstance?.isRunning == true) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (active) {
            val exam = currentExam
            // The guided position comes from the first answer marked correct. If option 1's text
            // is not that answer's name, option 2 is guided. With no correct answer, option 1 is
            // guided.
            if (!exam?.answerVos.isNullOrEmpty()) {
                val selectedText = (selection1View?.text ?: "").toString()
                // 0: 引导第一个选项, 1: 引导第二个选项
                var position = 0
                for (answer in exam!!.answerVos) {
                    if (answer.isCorrect) {
                        position = if (selectedText != answer.answerName) 1 else 0
                        break
                    }
                }
                startGuideAnimation(position)
            }
        } else {
            stopGuideAnimation()
        }
    }

    /**
     * On becoming visible, if the web side is ready, the next exam is prepared only when
     * answerReady is also set, checked under the shared lock. If the web side is not ready, the
     * current exam plays instead. Hiding always pauses the video.
     */
    override fun onVisibilityAggregated(visible: Boolean) {
        super.onVisibilityAggregated(visible)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visible
        if (visible) {
            if (webReady.get()) {
                synchronized(lock) {
                    if (answerReady.get()) {
                        prepareNextExam()
                    }
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                playCurrentExam()
            }
        } else {
            pauseVideo()
        }
    }

    /**
     * After the base class prepares the next exam, the question slides in again.
     */
    override fun prepareNextExam() {
        super.prepareNextExam()
        startHintAnimation()
    }

    /**
     * The translation runs from one full width to the right of the container back to its resting
     * place over 500 ms. The animation object is created once and reused.
     */
    private fun startHintAnimation() {
        if (hintAnimation == null) {
            hintAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply { duration = 500L }
        }
        questionContainer?.startAnimation(hintAnimation)
    }

    /**
     * Option 1 maps to index 0 and option 2 to index 1. The displayed text is passed so the answer
     * can be matched by name. The click is then handed to the analytics tracker.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        var selectedName = ""
        when (v?.id) {
            R.id.selection_1_stv -> {
                selection1View?.text?.let { selectedName = it.toString() }
                onAnswerSelected(0, selectedName)
            }
            R.id.selection_2_stv -> {
                selection2View?.text?.let { selectedName = it.toString() }
                onAnswerSelected(1, selectedName)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Estimates the wrapped line count from the measured text width. For example, a width of 1200
     * px with tipMaxWidth 500 px gives ceil(2.4) = 3 lines, and the value is never below 1. A
     * missing view measures as 1, which gives one line.
     */
    private fun updateQuestionTip() {
        val questionText = questionContentView?.text?.toString() ?: ""
        val textWidth = questionContentView?.paint?.measureText(questionText) ?: 1f
        val lineCount = ceil(textWidth.toDouble() / tipMaxWidth).toInt().coerceAtLeast(1)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + questionText +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + textWidth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tipMaxWidth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lineCount
        val layoutParams = questionContentTipView?.layoutParams
        if (lineCount > 1) {
            // 多行时提示跟在最后一行文字后面
            val remainWidth = textWidth % tipMaxWidth
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remainWidth
            if (layoutParams is ConstraintLayout.LayoutParams) {
                questionContentView?.let {
                    layoutParams.startToStart = it.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.bottomToBottom = it.id
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.marginStart = tipMarginStart + remainWidth.toInt()
                    layoutParams.bottomMargin = tipBottomMargin
                }
                questionContentTipView?.layoutParams = layoutParams
            }
        } else {
            // For a single line, the question text is rewritten when it ends with a given suffix.
            // The tip is then placed below the question and centered by its start and end
            // constraints.
            if (questionText.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val newText = questionText.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                questionContentView?.text = newText
            }
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams.marginStart = 0
                questionContentView?.let {
                    layoutParams.topToBottom = it.id
                    layoutParams.startToStart = it.id
                    layoutParams.endToEnd = it.id
                }
                questionContentTipView?.layoutParams = layoutParams
            }
        }
        // Whichever branch ran, the tip is made visible with the current tip text.
        questionContentTipView?.run {
            visibility = View.VISIBLE
            text = questionTip
        }
    }

    /**
     * Ignored once the question is answered. The selected answer's index in answerVos is found by
     * name; with no match it stays 0. The correct answer is taken from the last entry marked
     * correct.
     */
    private fun onAnswerSelected(selectionIndex: Int, selectedName: String) {
        if (isAnswered) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        currentExam?.let { exam ->
            val answerVos = exam.answerVos
            if (!answerVos.isNullOrEmpty()) {
                isAnswered = true
                var correctAnswer = ""
                var selectedOffset = 0
                var idx = 0
                for (answer in answerVos) {
                    if (answer.answerName == selectedName) {
                        selectedOffset = idx
                    }
                    if (answer.isCorrect) {
                        correctAnswer = answer.answerName
                    }
                    idx++
                }
                // With skipping disabled, the choice is only reported with a false flag.
                // isAnswered is then cleared so the user can pick again; nothing is marked and no
                // video plays.
                if (!skipEnabled) {
                    WebViewReporter.injectDetailedInfo(webView, exam, selectedOffset, selectionIndex, false, loopEnabled, isStopped)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    isAnswered = false
                    return
                }
                val correct = correctAnswer == selectedName
                if (selectionIndex == 0) {
                    selection1View?.onAnswerClick(correct)
                } else {
                    selection2View?.onAnswerClick(correct)
                }
                if (correct) {
                    if (!answerRecorded) {
                        answerRecorded = true
                        UsageStatsStore.setFlag(true)
                    }
                    // A correct answer plays the primary slot with code 3, and a wrong one plays
                    // the pending slot with code 4. Both are then reported with a true flag.
                    playExam(SlotBook.instance.pickPrimaryKey(), 3)
                } else {
                    playExam(SlotBook.instance.pickPendingKey(), 4)
                }
                WebViewReporter.injectDetailedInfo(webView, currentExam, selectedOffset, selectionIndex, true, loopEnabled, isStopped)
                // Marks the web side ready so the next visibility change prepares the next exam.
                // It also cancels the idle timer and removes the guide.
                webReady.set(true)
                cancelIdleTimer()
                stopGuideAnimation()
            }
        }
    }

    /**
     * isStopped is used here as the flag that a guide is showing, and stopGuideAnimation checks
     * it. Both animator sets are inflated once and only retargeted afterward.
     */
    private fun startGuideAnimation(position: Int) {
        isStopped = true
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (fingerAnimator == null) {
            fingerAnimator = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimator == null) {
            lightAnimator = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        if (position == 0) {
            selection1FingerLightView?.visibility = View.VISIBLE
            selection1FingerView?.visibility = View.VISIBLE
            lightAnimator?.setTarget(selection1FingerLightView)
            fingerAnimator?.setTarget(selection1FingerView)
            lightAnimator?.start()
            fingerAnimator?.start()
        } else {
            selection2FingerLightView?.visibility = View.VISIBLE
            selection2FingerView?.visibility = View.VISIBLE
            lightAnimator?.setTarget(selection2FingerLightView)
            fingerAnimator?.setTarget(selection2FingerView)
            lightAnimator?.start()
            fingerAnimator?.start()
        }
    }

    /**
     * Acts only while the guide flag is set and clears it first, so repeated calls do nothing. It
     * also cancels the timeout. The finger views are hidden only if an animator had been started.
     */
    private fun stopGuideAnimation() {
        if (isStopped) {
            isStopped = false
            cancelTimeout()
            val fingerAnimatorInstance = fingerAnimator
            val lightAnimatorInstance = lightAnimator
            if (fingerAnimatorInstance?.isStarted == true || lightAnimatorInstance?.isStarted == true) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                fingerAnimator!!.cancel()
                lightAnimator!!.cancel()
                selection1FingerLightView?.visibility = View.GONE
                selection1FingerView?.visibility = View.GONE
                selection2FingerLightView?.visibility = View.GONE
                selection2FingerView?.visibility = View.GONE
            }
        }
    }

    /**
     * The video follows the host lifecycle: it pauses here and resumes in onResume.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVideo()
    }

}
