/*
 * Keeps one decoded string private and exposes it read-only through getKey.
 */
package unnamed

class KeyHolder {

    companion object {
        private val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun getKey() = key
    }

}
