/*
 * Exposes one string, produced once by StringDecoder, as tag.
 */
package unnamed

object TagHolder {
    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
