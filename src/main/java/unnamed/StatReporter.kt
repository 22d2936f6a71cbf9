/*
 * Uploads a numeric code to a statistics service only when it is greater than the last
 * acknowledged code, which is kept in the default MMKV store. report compares against
 * loadCachedValue, which reads MMKV and keeps the result in memory. A successful Volley response
 * calls onSuccess, which calls saveValue to update both memory and MMKV. Network errors and
 * exceptions while starting the upload leave the stored value unchanged, so the same code is tried
 * again on the next report.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatReporter {

    const val ERROR_NETWORK = -2

    const val ERROR_TIMEOUT = -3

    /**
     * Sentinel for "not loaded yet", also used as the MMKV default, so when nothing is saved any
     * code above -5 is uploaded.
     */
    private const val ERROR_UNKNOWN = -5

    const val ERROR_GENERIC = -1

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val KEY_CODE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    const val ERROR_PARSE = -4

    private var cachedValue = ERROR_UNKNOWN

    private fun onVolleyError(code: Int, error: VolleyError) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
    }

    private fun loadCachedValue(): Int {
        // If MMKV has no entry, the cache stays -5 and MMKV is read again on every call until a
        // code is saved.
        if (cachedValue == ERROR_UNKNOWN) {
            val mmkv = MMKV.defaultMMKV()
            cachedValue = mmkv?.getInt(KEY_CODE, ERROR_UNKNOWN) ?: ERROR_UNKNOWN
        }

        return cachedValue
    }

    private fun onSuccess(code: Int, json: JSONObject) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
        saveValue(code)
    }

    private fun saveValue(code: Int) {
        // Memory is updated before MMKV, so later report calls use the new threshold even if
        // defaultMMKV returns null.
        cachedValue = code
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putInt(KEY_CODE, cachedValue)
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
    }

    fun report(code: Int) {
        val bootstrapMessage =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadCachedValue()
        // Only codes above the last acknowledged one are sent
        if (code <= loadCachedValue()) {
            val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            try {
                // The listeners capture code, so the saved value is the code that was sent. For
                // example, with 3 stored, report(3) is skipped, and report(5) uploads and stores 5
                // on success.
                StatisticNetModel.Companion.getInstance().uploadCode(
                    code,
                    Response.Listener<JSONObject>({ response -> onSuccess(code, response) }),
                    Response.ErrorListener({ error ->
                        onVolleyError(
                            code,
                            error
                        )
                    }
                ))
            } catch (exception: Exception) {
                exception.stackTrace
                val exceptionMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exception
            }
        }
    }
}
