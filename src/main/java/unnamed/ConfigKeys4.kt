/*
 * Exposes one shared string, produced once by StringDecoder at class initialization.
 */
package unnamed

class ConfigKeys4 {

    companion object {
        val KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
