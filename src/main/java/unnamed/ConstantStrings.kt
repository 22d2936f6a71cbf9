/*
 * Groups five shared string constants, each produced once by StringDecoder when the object is
 * first accessed.
 */
package unnamed

object ConstantStrings {

    val CONST_1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val CONST_2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val CONST_3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val CONST_4 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val CONST_5 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
