/*
 * Adapts a giveaway element for the content area, using its short title as the item title.
 */
package app.home.contentarea

import giveaway.ui.GiveawayAreaElementUiModel

class GiveawayElementUiModel(
    private val giveawayElement: GiveawayAreaElementUiModel
) : ContentAreaItem {

    override val title: String = giveawayElement.shortTitle

    fun getGiveawayElement(): GiveawayAreaElementUiModel {
        return giveawayElement
    }
}
