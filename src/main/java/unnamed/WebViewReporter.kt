/*
 * Serializes an ExamGroupDto.Exam with fastjson into a JSONObject along with extra flags. The
 * result is pushed to the page by calling loadUrl with a script prefix, the JSON text and a
 * closing parenthesis, and the same script also goes to SensorsDataAutoTrackHelper.loadUrl2. Two
 * shared fields link the methods: injectPageInfo restarts a timer whenever the playUrl differs
 * from the last one seen. injectDetailedInfo then adds the elapsed milliseconds, but only once
 * injectPageInfo has set that start time.
 */
package unnamed

import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException

/**
 * 通过 loadUrl 将 JSON 数据传给 WebView 页面
 */
object WebViewReporter {
    /**
     * Holds 0 until injectPageInfo sees a non-repeated URL, and injectDetailedInfo treats 0 as
     * meaning no start time yet.
     */
    private var lastPageStartMillis = 0L
    /**
     * Updated only at the end of injectPageInfo, and only with a non-empty playUrl.
     */
    private var lastPageUrl = StringDecoder.decode( byteArrayOf(), byteArrayOf() )

    fun injectPageInfo(webView: WebView?, info: ExamGroupDto.Exam?, isGettingData: Boolean) {
        // A null WebView or exam returns without injecting anything and leaves both timing fields
        // unchanged.
        if (webView == null || info == null) {
            StringDecoder.decode( byteArrayOf(), byteArrayOf() )
            StringDecoder.decode( byteArrayOf(), byteArrayOf() )
            return
        }

        // A null playUrl compares as "". For example, URL A followed by A marks the second call
        // repeated and keeps the first start time, while A followed by B restarts the clock.
        val repeated = (info.playUrl ?: "") == lastPageUrl
        if (!repeated) {
            lastPageStartMillis = System.currentTimeMillis()
        }
        try {
            // JSON.toJSON turns the bean into fastjson's tree form, so it nests as an object
            // rather than as a quoted string.
            val obj = JSON.toJSON(info)
            val jsonObj = JSONObject()
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ),
                obj
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ),
                isGettingData
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ),
                repeated
            )
            val script =
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ) + jsonObj + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logFormattedJson( StringDecoder.decode( byteArrayOf(), byteArrayOf() ), jsonObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // This runs even after a caught JSONException. An empty or null URL never overwrites the
        // last real one, so later calls still compare against it.
        if (!info.playUrl.isNullOrEmpty()) {
            lastPageUrl = info.playUrl
        }
    }

    fun injectDetailedInfo(
        webView: WebView?,
        info: ExamGroupDto.Exam?,
        position: Int,
        total: Int,
        firstLoaded: Boolean,
        finalLoaded: Boolean,
        loadAllPage: Boolean,
        isReload: Boolean = false
    ): Unit {
        if (webView == null || info == null) {
            StringDecoder.decode( byteArrayOf(), byteArrayOf() )
            StringDecoder.decode( byteArrayOf(), byteArrayOf() )
            return
        }

        try {
            // The exam is converted the same way as in injectPageInfo, and the position, total and
            // load flags are added beside it.
            val obj = JSON.toJSON(info)
            val jsonObj = JSONObject()
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), obj
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), position
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), total
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), firstLoaded
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), finalLoaded
            )
            jsonObj.put(
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ), loadAllPage
            )
            jsonObj.put( StringDecoder.decode( byteArrayOf(), byteArrayOf() ), isReload )
            // Stay time is measured from the last non-repeated injectPageInfo call; for example, a
            // start at 10_000 and a current time of 12_500 gives 2_500.
            if (lastPageStartMillis > 0) {
                val stayMs = System.currentTimeMillis() - lastPageStartMillis
                jsonObj.put(
                    StringDecoder.decode( byteArrayOf(), byteArrayOf() ), stayMs
                )
            }
            // The script is built exactly as in injectPageInfo, so the page receives both kinds of
            // payload through the same form.
            val script =
                StringDecoder.decode( byteArrayOf(), byteArrayOf() ) + jsonObj + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logFormattedJson( StringDecoder.decode( byteArrayOf(), byteArrayOf() ), jsonObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun logFormattedJson(tag: String, jsonObj: JSONObject): Unit {
        StringDecoder.decode( byteArrayOf(), byteArrayOf() )
        // The message is a decoded prefix, then the tag, then the JSON text pretty-printed by
        // JsonUtils.formatJson.
        val msg =
            StringDecoder.decode( byteArrayOf(), byteArrayOf() ) + tag + JsonUtils.formatJson(jsonObj.toJSONString())
    }
}
