/*
 * Exposes three string keys from StringDecoder.decode, computed once when the companion
 * initializes; @JvmField lets Java read them as static fields.
 */
package unnamed

class PrefsKeys {
    companion object {
        @JvmField
        val NAME_KEY =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val VALUE_KEY =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val DEFAULT_KEY =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
