/*
 * Carries one channel card's identity, title, optional image, purchase state and selection flag.
 */
package app.channel.card

import tv.oneplusone.core.model.purchase.PurchaseState

data class ChannelCardUi(
    val uuid: String,
    val title: String,
    val imageUrl: String?,
    val purchaseState: PurchaseState,
    val isSelected: Boolean = false,
)
