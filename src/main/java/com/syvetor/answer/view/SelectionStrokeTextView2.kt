/*
 * A FrameLayout that shows one answer option and animates how the answer is revealed: a percentage
 * label, a progress bar, a press scale, a text colour change, result icons, Lottie effects and a
 * shake. The companion object holds one seed that all instances share. The correct option shows
 * the seed in per mille, and every other option shows 1000 minus the seed, so the options of one
 * question add up. The companion helpers take the view as an argument, create its animators on
 * first use and store them in the view's fields for reuse. onFinishInflate must run first to bind
 * the children, then setAnswer, then applyResult; resetViews returns the option to its plain
 * state.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import kotlin.math.max
import kotlin.random.Random

import unnamed.ScreenUtils2
import unnamed.StringDecoder

class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val tagString = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Zero means no seed has been picked yet; the value is shared by every instance in the
         * process until resetSeed replaces it.
         */
        private var seedValue: Int = 0
        private var cachedValue: Int = 0
        /**
         * Used as the progress bar's max, so per mille values map directly onto the bar and
         * dividing by 10 gives the percent shown.
         */
        const val maxProgress = 1000


        // Random share in per mille, both ends included
        private fun randomDuration(): Int = (800..900).random(Random)
        /**
         * Recomputed on each call from the current seed, e.g. seed 850 gives 150, shown as
         * "15.0%".
         */
        private fun computeCachedValue(): Int {
            cachedValue = max(0, maxProgress - computeSeedValue())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cachedValue
            return cachedValue
        }

        /**
         * Picks a seed lazily on first use and then keeps returning it, so the correct option and
         * the others read the same number.
         */
        private fun computeSeedValue(): Int {
            if (seedValue == 0) {
                seedValue = max(0, randomDuration())
            }
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seedValue
            return seedValue
        }

        /**
         * Draws a new seed at once instead of clearing it, so the next reads see the new value
         * without a zero in between.
         */
        fun resetSeed() {
            seedValue = max(0, randomDuration())
        }

        /**
         * Scales the view from 1.0 up to 1.2 over 80 ms. A running release animation is cancelled
         * first so the two updates don't fight over scaleX and scaleY.
         */
        private fun startPressAnimation(view: SelectionStrokeTextView2) {
            if (view.pressAnimator == null) {
                view.pressAnimator = ValueAnimator.ofFloat(0f, 1f)
                    .setDuration(80)
                    .apply {
                        addUpdateListener {
                            onPressUpdate(view,it)
                        }
                    }
            }
            view.pressReleaseAnimator?.let {
                if (it.isRunning) it.cancel()
            }
            view.pressAnimator?.let {
                if (it.isRunning) it.cancel()
                it.start()
            }
        }

        /**
         * Runs 1 to 0 and eases the scale back to 1. A running press animation is cancelled first.
         */
        private fun startReleaseAnimation(view: SelectionStrokeTextView2) {
            if (view.pressReleaseAnimator == null) {
                view.pressReleaseAnimator = ValueAnimator.ofFloat(1f, 0f)
                    .setDuration(80)
                    .apply {
                        addUpdateListener {
                            onReleaseScaleUpdate(view,it)
                        }
                    }
            }
            view.pressAnimator?.let {
                if (it.isRunning) it.cancel()
            }
            view.pressReleaseAnimator?.let {
                if (it.isRunning) it.cancel()
                it.start()
            }
        }

        /**
         * The single ScaleAnimation grows from 0 to full size around the centre and overshoots.
         * The correct and wrong icons share it, and only one of them is made visible.
         */
        private fun showResultIcon(view: SelectionStrokeTextView2,isCorrect: Boolean) {
            if (view.bounceAnimation == null) {
                view.bounceAnimation = ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 500
                    interpolator = OvershootInterpolator(2.0f)
                }
            }
            if (isCorrect) {
                view.correctIcon?.visibility = VISIBLE
                view.wrongIcon?.visibility = GONE
                view.correctIcon?.startAnimation(view.bounceAnimation)
            } else {
                view.correctIcon?.visibility = GONE
                view.wrongIcon?.visibility = VISIBLE
                view.wrongIcon?.startAnimation(view.bounceAnimation)
            }
        }

        /**
         * Fades the answer text from normalColor to highlightColor over 160 ms. When it ends, it
         * recolours the percent label, shows the correct icon and plays the back and front Lottie
         * views. The colours are captured once, when the animator is first built.
         */
        private fun startColorAnimation(view: SelectionStrokeTextView2) {
            if (view.colorAnimator == null) {
                view.colorAnimator = ValueAnimator.ofArgb(view.normalColor, view.highlightColor)?.apply {
                    duration = 160
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        onColorUpdate(view,it)
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            view.percentText?.setTextColor(view.selectedColor)
                            showResultIcon(view, true)
                            playLottieAnimations(view)
                        }
                    })
                }
            }
            view.colorAnimator?.start()
        }

        private fun playLightSlipAnimation(view: SelectionStrokeTextView2) {
            view.lightSlipLottie?.playAnimation()
        }

        /**
         * Does nothing when the layout is not bound. Otherwise it swings the root view through the
         * listed offsets over 500 ms and ends at 0.
         */
        private fun startShakeAnimation(view: SelectionStrokeTextView2) {
            val shakeTarget = view.rootView ?: return
            if (view.shakeAnimator == null) {
                view.shakeAnimator = ObjectAnimator.ofFloat(
                    shakeTarget, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    -5f, 5f, -5f, 5f, -5f, 5f, 0f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
            }
            view.shakeAnimator?.start()
        }

        /**
         * One animator is reused for every progress run. It cancels any current run and swaps in
         * the given end listener. Because cancel comes before the listeners are removed, a run
         * still in progress reports its end to the old listener. The overshoot lets the secondary
         * progress pass the target for a moment before it settles.
         */
        private fun animateProgress(view: SelectionStrokeTextView2,newProgress: Int,endListener: Animator.AnimatorListener? = null) {
            if (view.progressAnimator == null) {
                view.progressAnimator =  ValueAnimator().apply {
                    duration = 500
                    interpolator = android.view.animation.OvershootInterpolator(1.0f)
                    addUpdateListener {
                        onProgressUpdate(view,it)
                    }
                }
            }
            view.progressAnimator?.apply {
                cancel()
                removeAllListeners()
                if (endListener != null) {
                    addListener(endListener)
                }
                setIntValues(newProgress)
                start()
            }
        }

        private fun playLottieAnimations(view: SelectionStrokeTextView2) {
            view.backLottie?.playAnimation()
            view.frontLottie?.playAnimation()
        }

        private fun cancelLottieAnimations(view: SelectionStrokeTextView2) {
            view.backLottie?.cancelAnimation()
            view.frontLottie?.cancelAnimation()
        }

        /**
         * Maps animatedValue 0..1 to scale 1.0..1.2; at 0.5 the scale is 1.1.
         */
        private fun onPressUpdate(view: SelectionStrokeTextView2,it: ValueAnimator) {
            val scale = 1f + 0.2f * (it.animatedValue as Float)
            view.scaleX = scale
            view.scaleY = scale
        }

        /**
         * On the frame where animatedValue is 1, the current scale is saved and then interpolated
         * back toward 1. For example, with a saved scale of 1.2 and a value of 0.5, the scale
         * becomes 1.1.
         */
        private fun onReleaseScaleUpdate(view: SelectionStrokeTextView2,it: ValueAnimator) {
            if (it.animatedValue as Float == 1f) {
                view.savedScaleX = view.scaleX
                view.savedScaleY = view.scaleY
                val saveMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.savedScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.savedScaleY
            }
            view.scaleX = 1f + (view.savedScaleX - 1f) * (it.animatedValue as Float)
            view.scaleY = 1f + (view.savedScaleY - 1f) * (it.animatedValue as Float)
            val updateMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.savedScaleX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
        }

        /**
         * During the run only the secondary progress moves; the end listeners set the primary
         * progress.
         */
        private fun onProgressUpdate(view: SelectionStrokeTextView2,it: ValueAnimator) {
            view.progressBar?.secondaryProgress = it.animatedValue as Int
        }

        private fun onColorUpdate(view: SelectionStrokeTextView2,it: ValueAnimator) {
            view.answerText?.setTextColor(it.animatedValue as Int)
        }
    }

    // Ends the correct answer's progress animation with the colour change and light sweep
    private class ProgressResetListener(
        private val bar: ProgressBar,
        private val view: SelectionStrokeTextView2
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            bar.progress = computeSeedValue()
            startColorAnimation(view)
            playLightSlipAnimation(view)
        }
    }

    private var backLottie: LottieAnimationView? = null
    private var frontLottie: LottieAnimationView? = null
    private var lightSlipLottie: LottieAnimationView? = null

    private val normalColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val accentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val percentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val resultColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val touchArea = DisableTouchAreaBean()
    private val locationBuffer = IntArray(2)
    private val correctBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg2)
    private val wrongBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg2)
    private val defaultBackground = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg2)
    private val correctProgressDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_correct_bg)
    private val wrongProgressDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_select_progress_wrong_bg)
    private var isHighlighted = false
    private var isCorrect = false
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var answerText: TextView? = null
    private var correctIcon: ImageView? = null
    private var wrongIcon: ImageView? = null
    private var percentText: TextView? = null
    /**
     * The animators are built on first use by the companion helpers and then kept for reuse.
     */
    private var pressAnimator: ValueAnimator? = null
    private var pressReleaseAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null
    private var progressAnimator: ValueAnimator? = null
    private var shakeAnimator: Animator? = null
    private var bounceAnimation: Animation? = null
    /**
     * Holds the scale at the start of a release so the release can interpolate from it.
     */
    private var savedScaleX = 0f
    private var savedScaleY = 0f

    /**
     * Each listener is built on the first reveal of its kind and reused after that.
     */
    private var wrongEndListener : Animator.AnimatorListener? = null
    private var correctEndListener : Animator.AnimatorListener? = null
    private var endListener: Animator.AnimatorListener? = null

    /**
     * These wrappers call the companion helpers with this view as the target.
     */
    private fun startPressAnimation() {
        startPressAnimation(this)
    }

    private fun startReleaseAnimation() {
        startReleaseAnimation(this)
    }

    private fun animateProgress(newProgress: Int, endListener: Animator.AnimatorListener? = null) {
        animateProgress(this, newProgress, endListener)
    }

    private fun startColorAnimation() {
        startColorAnimation(this)
    }

    private fun showResultIcon(isCorrect: Boolean) {
        showResultIcon(this,isCorrect)
    }

    private fun playLightSlipAnimation() {
        playLightSlipAnimation(this)
    }

    private fun startShakeAnimation() {
        startShakeAnimation(this)
    }

    private fun playLottieAnimations() {
        playLottieAnimations(this)
    }

    fun getAnswerText(): String {
        // Returns an empty string when the text view is not bound or has no text.
        return answerText?.text?.toString() ?: ""
    }


    @SuppressLint("")
    fun applyResult(hasSelected: Boolean) {
        if (hasSelected) {
            if (isCorrect) {
                rootView?.background = correctBackground
                // Seed 850 per mille is shown as "85.0%".
                percentText?.text = "${computeSeedValue() / 10.0}%"
                percentText?.setTextColor(percentColor)
                percentText?.visibility = VISIBLE
                progressBar?.apply {
                    progressDrawable = correctProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    if (correctEndListener == null) {
                        correctEndListener = ProgressResetListener(this, this@SelectionStrokeTextView2)
                    }
                    animateProgress(computeSeedValue(), correctEndListener!!)
                }
            } else {
                rootView?.background = wrongBackground
                percentText?.text = "${computeCachedValue() / 10.0}%"
                percentText?.setTextColor(normalColor)
                percentText?.visibility = VISIBLE
                progressBar?.apply {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = VISIBLE
                    if (wrongEndListener == null) {
                        wrongEndListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                percentText?.setTextColor(resultColor)
                                // Seed 880 gives cached 120, so the label reads "12.0%" while the
                                // bar holds 150.
                                this@apply.progress = max(150, computeCachedValue())
                                showResultIcon(false)
                                startShakeAnimation()
                            }
                        }
                    }
                    // The floor of 150 keeps a small share from drawing an almost empty bar.
                    animateProgress(max(150, computeCachedValue()), wrongEndListener!!)
                }
            }
        } else {
            // Each option shows the share that matches its own correctness, so every option of one
            // question reads from the same seed.
            percentText?.text = "${(if (isCorrect) computeSeedValue() else computeCachedValue()) / 10.0}%"
            percentText?.setTextColor(percentColor)
            percentText?.visibility = VISIBLE
            progressBar?.apply {
                progress = 0
                progressDrawable = wrongProgressDrawable
                visibility = VISIBLE
                animateProgress(if (isCorrect) computeSeedValue() else computeCachedValue())
            }
        }
    }

    @SuppressLint("")
    fun setAnswer(text: String, isAnswerCorrect: Boolean) {
        answerText?.text = text
        isCorrect = isAnswerCorrect
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isAnswerCorrect
    }

    /**
     * Fills and returns the same bean object on every call. The values are the root view's
     * position in the window and its size, passed through ScreenUtils2.pxToDpRounded. When the
     * root view is not bound, the bean keeps whatever values it last held.
     */
    fun getTouchArea(): DisableTouchAreaBean {
        rootView?.let {
            it.getLocationInWindow(locationBuffer)
            touchArea.setX(ScreenUtils2.pxToDpRounded(locationBuffer[0].toFloat()))
            touchArea.setY(ScreenUtils2.pxToDpRounded(locationBuffer[1].toFloat()))
            touchArea.setW(ScreenUtils2.pxToDpRounded(it.width.toFloat()))
            touchArea.setH(ScreenUtils2.pxToDpRounded(it.height.toFloat()))
        }
        return touchArea
    }

    /**
     * Restores the default background and text colour and hides the icons, the label and the bar.
     * It does not cancel running animators or Lottie views.
     */
    fun resetViews() {
        rootView?.background = defaultBackground
        correctIcon?.visibility = GONE
        wrongIcon?.visibility = GONE
        answerText?.setTextColor(normalColor)
        percentText?.visibility = GONE
        progressBar?.visibility = GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated into this FrameLayout itself, so its children become children of
        // this view.
        val root = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this, true)
        rootView = root.findViewById(R.id.answer_root_view)
        progressBar = root.findViewById(R.id.progress_bar)
        progressBar?.let {
            it.max = maxProgress
        }
        answerText = root.findViewById(R.id.answer_text_tv)
        correctIcon = root.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = root.findViewById(R.id.answer_result_wrong_iv)
        percentText = root.findViewById(R.id.select_percent_tv)
        backLottie = root.findViewById<LottieAnimationView>(R.id.lottie_animation_view_back)
        frontLottie = root.findViewById<LottieAnimationView>(R.id.lottie_animation_view_front)
        lightSlipLottie = root.findViewById<LottieAnimationView>(R.id.lottie_animation_view_light_slip)
        // Ends in the plain state, so the result widgets stay hidden until applyResult.
        resetViews()
    }

    /**
     * Clicks are forwarded to the inner root view. A listener set before onFinishInflate is
     * dropped, because rootView is still null at that point.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        rootView?.setOnClickListener(l)
    }
}
