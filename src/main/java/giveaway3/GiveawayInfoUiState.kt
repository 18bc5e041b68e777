/*
 * Holds giveaway info state: a default-filled giveaway model plus dialog, main-page and loading
 * flags, all false by default.
 */
package giveaway3

import giveaway.ui.GiveawayDefaults
import giveaway.ui.GiveawayUiModel

data class GiveawayInfoUiState(
    val giveaway: GiveawayUiModel = GiveawayDefaults.defaultGiveaway(),
    val isShowThankYouDialog: Boolean = false,
    val isFromMainPage: Boolean = false,
    val isLoading: Boolean = false
)
