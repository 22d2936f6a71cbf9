/*
 * Two string keys are decoded once when the companion initializes and are exposed to Java as
 * static fields through @JvmField.
 */
package unnamed

class StorageKeys {
    companion object {
        @JvmField
        val PREF_NAME =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PREF_VALUE =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
