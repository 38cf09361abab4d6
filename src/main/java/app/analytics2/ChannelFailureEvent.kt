/*
 * Builds the channel-failure analytics event, carrying two attributes: the formatted exception and
 * the channel type's analytics name, each under a key held in the companion.
 */
package app.analytics2

/**
 * The attribute array is built when the event is constructed, so the exception is formatted once
 * per event.
 */
class ChannelFailureEvent(communicationChannelType: CommunicationChannelType, exception: Exception) : AnalyticsEvent(EventCatalog.Name.CHANNEL_FAILURE, arrayOf(exceptionLabel to ExceptionFormatter.format(exception), channelTypeLabel to communicationChannelType.analyticsName()))
{
    companion object
    {
        // Attribute keys, decoded once when the class loads
        private val exceptionLabel: String = StringDecoder.decode("", (KeyPartTwo.partTwo() xor 0xe746d211.toInt()).toChar(), (KeyPartOne.partOne() xor 0x7f185ee6.toInt()).toChar())

        private val channelTypeLabel: String = StringDecoder.decode("", (KeyPartTwo.partTwo() xor 0xe746d276.toInt()).toChar(), (KeyPartTwo.partTwo() xor 0xe746d249.toInt()).toChar())
    }
}
