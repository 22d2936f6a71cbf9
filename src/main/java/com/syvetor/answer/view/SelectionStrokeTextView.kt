/*
 * An answer-option text view with a stroked text border that switches its text color, border
 * stroke color and background between a default, a correct and a wrong set, and can scale itself
 * up on press and back down on release. onAnswerClick applies the correct or wrong set, and that
 * look stays until resetAnswerState restores the defaults, which also happens once after
 * inflation. Two 80 ms animators drive the scale, and each one cancels the other before it starts,
 * so only one writes scaleX and scaleY at a time. The release animation starts from whatever scale
 * the press animation had reached.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.answer.R

import unnamed.StringDecoder

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each animator is created on first use and then reused for later touches.
     */
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null

    private val defaultStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val defaultTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * AppCompatResources can return null, and assigning a null background leaves the view with no
     * background.
     */
    private val correctDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

    private var isStartTouchUpAnimatorInOneTouch = false

    private fun startTouchDownAnimator() {
        // The animator is built only once; it scales linearly from 1.0 to 1.2, so an animated
        // value of 0.5 gives a scale of 1.1.
        if (touchDownAnimator == null){
            touchDownAnimator = ValueAnimator.ofFloat(0F, 1F)
                .setDuration(80L)
                .apply {
                    addUpdateListener { animation ->
                        scaleX = 1 + (animatedValue as Float) * 0.2F
                        scaleY = 1 + (animatedValue as Float) * 0.2F
                    }
                }
        }
        // Cancelling the release animation keeps the two animators from writing scale in the same
        // frame, and a running press animation is restarted from 0.
        touchUpAnimator?.takeIf { it.isRunning }?.cancel()
        touchDownAnimator?.run {
            if (isRunning) cancel()
            start()
        }
    }

    /**
     * These hold the scale captured when the release animation begins, which serves as the end
     * that animated value 1 maps to.
     */
    private var touchUpStartScaleX = 0F
    private var touchUpStartScaleY = 0F
    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null){
            touchUpAnimator = ValueAnimator.ofFloat(1F, 0F)
                .setDuration(80L)
                .apply {
                    addUpdateListener { animation ->
                        // Remember the scale reached by the touch-down animation at the first frame
                        if (animatedValue as Float == 1F) {
                            touchUpStartScaleX = scaleX
                            touchUpStartScaleY = scaleY
                            val startScaleMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                        }
                        // The scale runs from the captured value back to 1; with a start of 1.2
                        // and an animated value of 0.25, the scale is 1 + 0.2 × 0.25 = 1.05.
                        scaleX = 1F + (touchUpStartScaleX - 1F) * (animatedValue as Float)
                        scaleY = 1F + (touchUpStartScaleY - 1F) * (animatedValue as Float)
                        val progressMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (animatedValue as Float)
                    }
                }
        }
        // Cancelling the press animation freezes the scale at its current value, and the first
        // release frame captures that value.
        touchDownAnimator?.takeIf { it.isRunning }?.cancel()
        touchUpAnimator?.run {
            if (isRunning) cancel()
            start()
        }
    }

    fun onAnswerClick(isCorrect: Boolean){
        if (isCorrect){
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The default look is applied after super has finished inflating, so it replaces any text
        // color or background set from XML.
        resetAnswerState()
    }

    fun resetAnswerState(){
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }

}
