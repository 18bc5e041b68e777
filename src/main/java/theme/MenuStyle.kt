package theme

import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import profile.StyleProfile

/**
 * A profile's style: its kind, the tab marker position and navigation view styles, and the
 * bottom menu.
 */
data class MenuStyle(
    val styleProfile: StyleProfile,
    val positionResId: Int,
    val navViewStyle: Int,
    val menuItems: List<NavigationMenuItem>,
)
