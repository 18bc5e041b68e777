/*
 * Holds one menu group: its id, the theme styling it, and its ordered items.
 */
package profilemenu

import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuTheme

data class ProfileMenuGroupUi(
    val id: String,
    val theme: ProfileMenuTheme,
    val items: List<ProfileMenuGroupItemUi>
)
