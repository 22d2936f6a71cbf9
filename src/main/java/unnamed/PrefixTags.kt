package unnamed

object PrefixTags {
    val tagBase = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagPrefix = DeviceInfoProvider.getPrefix(AdConfig3.getFlag()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagSuffix = DeviceInfoProvider.getPrefix(AdConfig3.getFlag()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val tagFull = DeviceInfoProvider.getPrefix(AdConfig3.getFlag()) + StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
