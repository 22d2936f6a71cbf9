/*
 * Builds small JSON events and passes each one to AnalyticsTracker2.trackEvent under a name from
 * StringDecoder.decode. buildEvent stores the content text, a numeric type from 1 to 6 and the
 * result of EventReporter3.isEnabled() under three keys. Start, resume and stop are each sent at
 * most once per process, because nothing shown resets their guards. Count, progress and flags are
 * sent on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object EventLogger2 {
    /**
     * compareAndSet(false, true) lets only the first caller, on any thread, send the guarded
     * event, and later calls return without doing anything.
     */
    private val startSent = AtomicBoolean(false)
    private val resumeSent = AtomicBoolean(false)
    private val stopSent = AtomicBoolean(false)
    private val flagSent = AtomicBoolean(false)

    private fun buildEvent(content: String, type: Int): JSONObject =
        JSONObject().apply {
            // A JSONException is printed and the object is still returned, keeping whichever keys
            // were put before the failure.
            try {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventReporter3.isEnabled())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    fun reportStart() {
        if (startSent.compareAndSet(false, true)) {
            // Unlike resume and stop, the start event's content is fixed here rather than passed
            // in by the caller.
            val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportResume(timeInfo: String) {
        if (resumeSent.compareAndSet(false, true)) {
            val event = buildEvent(timeInfo, 2)
            AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportStop(timeInfo: String) {
        if (stopSent.compareAndSet(false, true)) {
            val event = buildEvent(timeInfo, 3)
            AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportCount(count: Int, isMax: Boolean) {
        // The content is the count, a separator, then one of two suffixes chosen by isMax; for
        // example, count 3 gives "3" followed by the separator and the suffix.
        val content = "$count${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${if (isMax) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val event = buildEvent(content, 4)
        AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportProgress(progress: Int) {
        val content = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$progress"
        val event = buildEvent(content, 5)
        AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportFlags(pending: Int, feature1: Boolean, feature2: Boolean, feature3: Boolean) {
        // The three booleans are joined by underscores; for example, pending 2 with true, false,
        // true gives "2", the separator, then "true_false_true".
        val content = "$pending${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${feature1}_${feature2}_$feature3"
        val event = buildEvent(content, 6)
        AnalyticsTracker2.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }
}
