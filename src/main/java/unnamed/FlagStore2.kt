/*
 * Holds a nullable flag, and withPendingFlag runs the callback only while the flag is non-null.
 */
package unnamed

object FlagStore2 {
    // 待处理标志
    var pendingFlag: Boolean? = null

    /**
     * 处理待处理标志
     * 如果存在待处理标志，则执行回调
     */
    fun withPendingFlag(callback: (Boolean) -> Unit) {
        pendingFlag?.let(callback)
    }
}
