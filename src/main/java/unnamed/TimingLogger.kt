/*
 * Builds step-timing text. The first call records a start time, and each later call increments a
 * step counter and measures milliseconds since the previous call.
 */
package unnamed

object TimingLogger {

    private var counter = 1
    val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var lastTime: Long = 0

    fun logStep(action: String) {
        val time = System.currentTimeMillis()
        var str = ""
        // A lastTime of 0 marks the first call. counter starts at 1, so the second call reports
        // step 2, and calls at 1000 and 1250 give 250.
        if (lastTime == 0L) {
            str = "$action${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            lastTime = time
        } else {
            counter++
            str = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$counter,$action${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${time - lastTime}"
        }

        lastTime = time
    }
}
