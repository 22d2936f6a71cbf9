/*
 * Draws outlined text by keeping a second TextView whose paint uses STROKE style and drawing it
 * beneath this view's normal text. Stroke color and width come from styled attributes. Text,
 * layout params, measurement and layout are copied to the outline view so both sets of glyphs line
 * up.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var borderText: TextView? = null
    /**
     * Stays 0 when the attribute is absent.
     */
    private var mStrokeWidth: Float = 0f
    var mStrokeColor: Int = Color.WHITE

    init {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView)
            mStrokeColor = typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }

        // Built from the same attributes so it picks up the same text styling as this view.
        borderText = TextView(context, attrs, defStyleAttr)
        val paint: TextPaint = borderText!!.paint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth
        borderText!!.setTextColor(mStrokeColor)
        // Gravity is copied only once, so later gravity changes are not mirrored.
        borderText!!.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first so the fill text covers its inner half.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentTextContent: CharSequence? = borderText!!.text
        // The superclass constructor can set text before borderText exists, and the safe calls
        // skip it then. This check copies any such missed text on the next measure.
        if (currentTextContent == null || currentTextContent != text) {
            borderText?.text = text
            postInvalidate() // 内容改变时强制刷新界面
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Changes only the outline view, and mStrokeColor keeps its old value.
     */
    fun setBorderStrokeColor(borderStrokeColor: Int) {
        borderText?.setTextColor(borderStrokeColor)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    /**
     * Keeps both views' text identical on every change after construction.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }
}
