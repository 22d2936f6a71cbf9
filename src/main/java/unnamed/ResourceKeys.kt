/*
 * Decodes four keys once, in declaration order, when the object is first touched; @JvmField lets
 * Java read them as static fields with no getter.
 */
package unnamed

object ResourceKeys {
    @JvmField
    val nameKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val valueKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val pathKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    @JvmField
    val fileKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
