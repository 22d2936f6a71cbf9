/*
 * Builds tag strings once, on first access to the object; three of them prepend whatever prefix
 * DeviceInfoProvider returns for the AdConfig3 state at that moment, so later AdConfig3 changes
 * never reach them.
 */
package unnamed

object PrefixTags {
    val tagBase = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagPrefix = DeviceInfoProvider.getPrefix(AdConfig3.isEnabled()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagSuffix = DeviceInfoProvider.getPrefix(AdConfig3.isEnabled()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagFull = DeviceInfoProvider.getPrefix(AdConfig3.isEnabled()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
