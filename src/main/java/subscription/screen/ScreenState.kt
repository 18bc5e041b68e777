/*
 * Models the screen as loading, failed with a message, or showing content. Every variant carries a
 * Frame, so the top and bottom bars exist in all three states.
 */
package subscription.screen

import topbar.PackageDetailsTopBarUi
import bottombar.PackageDetailsBottomBarUi

sealed interface ScreenState {

    /**
     * Shared by every variant, so a state change can keep the same bars by passing the old frame
     * along.
     */
    val frame: Frame

    data class Frame(
        val topBar: PackageDetailsTopBarUi = PackageDetailsTopBarUi(),
        val bottomBar: PackageDetailsBottomBarUi = PackageDetailsBottomBarUi()
    )

    data class Loading(override val frame: Frame = Frame()) : ScreenState

    data class Error(
        val message: String,
        override val frame: Frame = Frame()
    ) : ScreenState

    /**
     * Every field has a default, so Content() starts with an unknown balance, no tabs, a hidden
     * overlay and no subscription.
     */
    data class Content(
        override val frame: Frame = Frame(),
        val balance: Balance2 = Balance2.Unknown,
        val tabs: TabState = TabState.empty(),
        val isOverlayVisible: Boolean = false,
        val subscription: SubscriptionState = SubscriptionState.Absent
    ) : ScreenState
}
