package unnamed

/** Use counts kept by UsageStatsStore (fastjson). */
class UsageStats {
    var dailyCount = 0
    var totalCount = 0
    var lastTime = 0L

    val count: Int
        get() = totalCount
}
