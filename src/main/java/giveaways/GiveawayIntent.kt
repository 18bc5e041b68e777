/*
 * Actions the giveaway screen sends: refresh, switch between tabs, or dismiss the unavailable
 * dialog.
 */
package giveaways

import tv.oneplusone.giveaways.presentation.giveaways.model.GiveawayTab

sealed interface GiveawayIntent {

    data object Refresh : GiveawayIntent

    data class ChangeTab(val tab: GiveawayTab) : GiveawayIntent

    data object CloseUnavailableDialog : GiveawayIntent
}
