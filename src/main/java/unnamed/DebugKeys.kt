/*
 * Holds one decoded string, read from Java as a static field.
 */
package unnamed

class DebugKeys {
    companion object {
        @JvmField
        val debugKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
