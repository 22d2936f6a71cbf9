/*
 * Inflates the new-user tip layout into this frame and exposes a decoded TAG plus a callback
 * interface for showing, dismissing and confirming the tip.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder

class NewUserTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attrs, defStyle) {
    /**
     * With attachToRoot true, inflate returns this frame, so contentView refers to this view
     * itself.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Implementers receive the shown view, the view being dismissed, and a confirm event.
     */
    interface TipListener {
        fun onShow(view: View)
        fun onDismiss(selfView: View)
        fun onConfirm()
    }
}
