/*
 * Shows a bean's title and description as HTML and fills a progress bar from 0 to 1000 with a
 * decelerating animation. bind creates or replaces the animator, attaching to a window starts it
 * and detaching cancels it. So an animator built by bind while the view is already attached stays
 * idle until the next attach.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Starts at 5000 ms and is replaced only by positive bean values that differ from it.
     */
    private var progressDurationMillis = 5000L
    private val titleView: TextView?
    private val progressBar: ProgressBar?
    private val descView: TextView?
    private var animator: ValueAnimator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = view.findViewById<TextView>(R.id.title_tv)
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        descView = view.findViewById<TextView>(R.id.desc_tv)

        // A fixed range of 1000 keeps the animation smooth whatever the duration.
        progressBar?.max = 1000
    }

    private fun startAnimation() {
        // Cancel then start makes each re-attach restart the fill from 0.
        animator?.cancel()
        animator?.start()
    }

    fun bind(bean: ShowSplashInnerABean) {
        titleView?.text = Html.fromHtml(bean.title ?: "")
        descView?.text = Html.fromHtml(bean.desc ?: "")

        var progressTimeChanged = false
        // A zero or negative bean duration keeps the previous duration.
        if (bean.progressTimeMillis > 0 && progressDurationMillis != bean.progressTimeMillis) {
            progressDurationMillis = bean.progressTimeMillis
            progressTimeChanged = true
        }
        // The existing animator is reused unless this is the first bind or the duration changed.
        if (animator == null || progressTimeChanged) {
            animator?.cancel()
            // Falls back to 1000 when the progress bar is missing from the layout.
            animator = ValueAnimator.ofInt(0, progressBar?.max?:1000).setDuration(progressDurationMillis)
            animator?.addUpdateListener { updateProgress(this, it) }
            animator?.interpolator = DecelerateInterpolator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    companion object {
        /**
         * The cast holds because the animator comes from ofInt.
         */
        private fun updateProgress(view: AnswerAView, animator: ValueAnimator) {
            view.progressBar?.progress = animator.animatedValue as Int
        }
    }
}
