/*
 * Provides two shared strings, NAME and KEY, each produced once by StringDecoder.
 */
package unnamed

class KeyStrings2 {
    companion object {
        val NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
