/*
 * Events for the giveaway UI: show a text message, or navigate to all giveaways.
 */
package giveaway3

sealed interface GiveawayEvent {
    data class ShowMessage(val message: String) : GiveawayEvent
    data object NavigateToAllGiveaways : GiveawayEvent
}
