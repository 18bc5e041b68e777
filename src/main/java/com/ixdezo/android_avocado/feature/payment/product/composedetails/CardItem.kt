/*
 * Represents a card as either a poster view or a channel card, each carrying a uuid identifier.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

import app.channel.card.ChannelCardUi
import poster.PosterViewUi

sealed interface CardItem {
    val uuid: String
    data class PosterView(override val uuid: String, val posterView: PosterViewUi) : CardItem
    data class ChannelView(override val uuid: String, val channelCardUi: ChannelCardUi) : CardItem
}
