package app.avocado

import channel.ChannelNumber

/**
 * Wraps a name string. It is boxed when used as ChannelNumber.
 */
@JvmInline
value class TestChannelNumber(override val name: String) : ChannelNumber
