/*
 * Singleton that reports ad show and exposure events through SdkFacade.sendEvent, each carrying
 * the ad's source id and ecpm when the handle exposes info.
 */
package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AdHandle
import unnamed.SdkFacade
import unnamed.StringDecoder

class SensorsMustangAD private constructor() {

    companion object {
        private val INSTANCE = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = INSTANCE
    }

    private fun properties(handle: AdHandle?): JSONObject {
        val properties = JSONObject()
        // A null handle or null info leaves the properties empty, and the event is still sent.
        handle?.getInfo()?.let { info ->
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.sourceId)
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.ecpm)
        }
        return properties
    }

    fun reportShow(handle: AdHandle?) {
        SdkFacade.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), properties(handle))
    }

    fun reportExposure(handle: AdHandle?) {
        SdkFacade.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), properties(handle))
    }

    fun reportShowWithPosition(handle: AdHandle?, position: String?) {
        // JSONObject.put returns the same object, so the position joins the source id and ecpm in
        // a single properties object.
        SdkFacade.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            properties(handle).put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position))
    }
}
