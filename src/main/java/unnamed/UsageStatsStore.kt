/*
 * Persists usage counts and a boolean flag in a dedicated MMKV instance, with the counts stored as
 * a fastjson string of UsageStats. recordUsage loads the stored stats or starts fresh, updates the
 * daily and total counts, stamps the current time and writes the whole object back. If the MMKV
 * instance cannot be opened, reads return null or false and writes are dropped without error.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object UsageStatsStore {
    private val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val statsKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val flagKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun saveStats(stats: UsageStats) {
        val store = MMKV.mmkvWithID(storeId) ?: return
        store.encode(statsKey, JSON.toJSONString(stats))
    }

    fun getFlag(): Boolean {
        val result = MMKV.mmkvWithID(storeId)

        return if (result != null) {
            result.decodeBool(flagKey, false)
        } else {
            false
        }
    }

    fun loadStats(): UsageStats? {
        var result: UsageStats? = null

        val mmkv = MMKV.mmkvWithID(storeId)
        if (mmkv != null) {
            try {
                val json = mmkv.decodeString(statsKey, "")
                // Missing or empty JSON, or a parse failure caught below, yields null, so callers
                // start from a new UsageStats.
                if (!TextUtils.isEmpty(json)) {
                    result = JSON.parseObject<UsageStats>(json, UsageStats::class.java)
                }
            } catch (ignored: Exception) {
            }
        }

        return result
    }

    fun recordUsage() {
        var stats = loadStats()
        if (stats == null) {
            stats = UsageStats()
        }

        val oldDaily = stats.dailyCount
        val oldTotal = stats.totalCount

        // The daily count restarts at 1 when the last recorded time is not today. For example, 4
        // from yesterday becomes 1, while 4 from today becomes 5.
        if (DateUtils.isToday(stats.lastTime)) {
            stats.dailyCount = oldDaily + 1
        } else {
            stats.dailyCount = 1
        }
        stats.totalCount = oldTotal + 1
        stats.lastTime = System.currentTimeMillis()

        saveStats(stats)
    }

    fun setFlag(value: Boolean) {
        val result = MMKV.mmkvWithID(storeId) ?: return
        result.encode(flagKey, value)
    }
}
