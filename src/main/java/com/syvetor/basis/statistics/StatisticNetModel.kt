/*
 * Lazily created singleton request model that posts a numeric code to a path built by buildUrl,
 * relaying success and failure to Volley listeners.
 */
package com.syvetor.basis.statistics

import com.android.volley.Response
import org.json.JSONObject
import unnamed.ApiCallbacks
import unnamed.BaseRequest
import unnamed.SdkFacade
import unnamed.StringDecoder

class StatisticNetModel private constructor() : BaseRequest(SdkFacade.getApplication()) {

    companion object {
        /**
         * by lazy defers construction, and with it the SdkFacade.getApplication() read, to the
         * first getInstance call.
         */
        private val INSTANCE by lazy { StatisticNetModel() }

        fun getInstance(): StatisticNetModel = INSTANCE
    }

    fun uploadCode(code: Int, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) {
        newRequest().url(buildUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .params(JSONObject().put("code", code))
            .success(ApiCallbacks.SuccessListener<JSONObject> { listener.onResponse(it) })
            .fail(ApiCallbacks.ErrorListener { errorListener.onErrorResponse(it) })
            .start()
    }
}
