/*
 * Builds the MenuStyle for a style profile, pairing a tab marker position and a navigation view
 * style with the menu items from MenuManager for the same profile.
 */
package menu

import com.ixdezo.android_avocado.R
import profile.StyleProfile
import theme.MenuStyle

class MenuThemeFactory(
    private val menuManager: MenuManager
) {
    private fun loadMenuItems(styleProfile: StyleProfile) = menuManager.getMenuItems(styleProfile)

    /**
     * Default puts the tab marker at the top, and Alternative puts it at the bottom with the icon
     * menu.
     */
    fun createTheme(styleProfile: StyleProfile): MenuStyle = when (styleProfile) {
        StyleProfile.Default -> MenuStyle(
            styleProfile = styleProfile,
            positionResId = R.style.TabLayoutMarkerTop,
            navViewStyle = R.style.NavigationView_Default,
            menuItems = loadMenuItems(styleProfile)
        )

        StyleProfile.Alternative -> MenuStyle(
            styleProfile = styleProfile,
            positionResId = R.style.TabLayoutMarkerBottom,
            navViewStyle = R.style.NavigationView_Anatolia,
            menuItems = loadMenuItems(styleProfile)
        )
    }
}
