/*
 * A circular countdown indicator that draws an arc starting at 12 o'clock and growing clockwise
 * from 0 to 360 degrees as a linear animator runs, reporting each repeat and the final end through
 * callbacks. startCountdown builds the animator and stores it. The pause, resume,
 * repeat-adjusting, restart and cancel methods act on that stored animator and do nothing before
 * startCountdown has run. onLayout computes the arc rectangle that onDraw needs, so nothing is
 * drawn before the first layout.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.syvetor.answer.R

import unnamed.DimenResolver
import unnamed.StringDecoder

class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null

    /**
     * This width in pixels is used both for the arc paint and for insetting the arc rectangle.
     */
    private val strokeWidth = DimenResolver.getDimen(R.dimen.gz_dp_4)

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f
    private var rect: RectF? = null

    private var sweepAngle: Float = 0f
    /**
     * cancelAnimation sets this flag and startCountdown clears it; while it is true, the repeat
     * and end callbacks are skipped.
     */
    private var cancelled = false

    private val colors = intArrayOf()

    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    private val arcPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * durationSeconds is the length of one pass and repeatCount is the number of extra passes; for
     * example, 10 and 2 give three 10-second passes, two onRepeat calls, then onEnd.
     */
    fun startCountdown(
        durationSeconds: Int,
        repeatCount: Int,
        onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        cancelled = false
        ValueAnimator.ofFloat(0f, 360f).apply {

            addUpdateListener { animation ->
                updateSweepAngle(this@TimeOutProgressBarView, animation)
            }
            interpolator = LinearInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) return
                    onRepeat?.invoke()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (cancelled) return
                    onEnd?.invoke()
                }
            })

            // A negative repeat count runs a single short pass
            duration = if (repeatCount < 0) {
                // A negative count leaves the repeat count at its default of 0 and ignores
                // durationSeconds.
                300L
            } else {
                this.repeatCount = repeatCount
                durationSeconds * 1000L
            }
            start()

            // The animator is stored so that the later control methods act on this run.
            animator = this
        }
    }

    companion object {
        private fun updateSweepAngle(
            view: TimeOutProgressBarView,
            animator: ValueAnimator
        ) {
            // The angle comes from animatedFraction; under the linear interpolator a fraction of
            // 0.25 gives 90 degrees, and each repeat restarts the arc from 0.
            view.sweepAngle = animator.animatedFraction * 360f
            view.invalidate()
        }
    }

    fun addRepeat() {
        animator?.let {
            it.repeatCount += 1
        }
    }

    /**
     * The count is clamped at 0 because ValueAnimator treats -1 as infinite repetition.
     */
    fun removeRepeat() {
        animator?.let {
            it.repeatCount -= 1
            if (it.repeatCount < 0) it.repeatCount = 0
        }
    }

    /**
     * This restarts the stored animator from its beginning but does not clear cancelled, so after
     * cancelAnimation the callbacks stay suppressed.
     */
    fun startAnimator() {
        animator?.start()
    }

    fun resetSweep() {
        sweepAngle = 0f
        this.invalidate()
    }

    fun pauseAnimator() {
        animator?.pause()
    }

    fun resumeAnimator() {
        animator?.resume()
    }

    fun cancelAnimation() {
        // The flag is set first because cancel() fires onAnimationEnd, and that listener must
        // already see it.
        cancelled = true
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A start angle of -90 is the top of the circle, a positive sweep runs clockwise, and
        // useCenter false draws only the outline.
        rect?.let { canvas?.drawArc(it, -90f, sweepAngle, false, arcPaint) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        radius = width / 2f
        // Inset by half the stroke so the arc is not clipped at the edges
        val l = 0f + strokeWidth / 2f
        val t = 0f + strokeWidth / 2f
        val r = width - strokeWidth / 2f
        val b = height - strokeWidth / 2f
        rect = RectF(l, t, r, b)
    }

}
