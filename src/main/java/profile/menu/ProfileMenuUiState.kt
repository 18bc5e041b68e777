/*
 * Holds the immutable snapshot that a profile menu screen renders. It covers the active profile
 * and its settings, any extra profiles, an optional balance and banner, and whether the content
 * loaded or failed.
 */
package profile.menu

import app.banner4.InfoBannerItem
import app.profile.ui.Balance
import app.profile.ui.ProfileSettingsUi
import app.profile.ui.ProfileUser
import persistent.PersistentList
import persistent.emptyPersistentList

data class ProfileMenuUiState(
    val currentProfile: ProfileUser,
    val currentProfileSettings: ProfileSettingsUi = ProfileSettingsUi(),
    val additionalProfiles: PersistentList<ProfileUser> = emptyPersistentList(),
    val balance: Balance? = null,
    val infoBanner: InfoBannerItem? = null,
    val appVersion: String = "1.21.2",
    val contentState: ContentState = ContentState.Ready
) {
    sealed interface ContentState {
        data object Ready : ContentState
        /**
         * The cause is nullable, so a failure can be reported without a throwable.
         */
        data class Error(val cause: Throwable?) : ContentState
    }
}
