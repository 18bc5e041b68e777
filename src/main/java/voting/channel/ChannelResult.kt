/*
 * Result of the voting screen: either a found channel id or no channel.
 */
package voting.channel

sealed class ChannelResult {
    class ChannelFound(val channelId: String) : ChannelResult()
    object NoChannel : ChannelResult()
}
