/*
 * Screen state for both giveaway lists, the chosen tab, and the loading and unavailable-dialog
 * flags; the defaults give an empty, idle ALL tab.
 */
package giveaways

import tv.oneplusone.giveaways.presentation.giveaways.model.GiveawayTab

data class GiveawayUiState(
    val allGiveaways: List<GiveawayUiModel> = emptyList(),
    val myGiveaways: List<GiveawayUiModel> = emptyList(),
    val selectedTab: GiveawayTab = GiveawayTab.ALL,
    val isLoading: Boolean = false,
    val isShowUnavailableDialog: Boolean = false,
)
