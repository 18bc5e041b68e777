/*
 * Builds the navigation menu for a style profile: the same five destinations, either plain or with
 * a drawable icon looked up by name, then converted by NavigationMenuItemMapper. getMenuItems
 * picks which list to build.
 */
package menu

import app.menu.NavigationMenuItemMapper
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.menu.MenuItem
import profile.StyleProfile
import tv.oneplusone.deeplink.api.models.MenuType

class MenuManager (
    private val menuMapper: NavigationMenuItemMapper,
    private val resourcesProvider: ResourceProvider
){
    companion object

    /**
     * The order of this list is the order the mapper receives.
     */
    private fun defaultMenuItems(): List<MenuItem> = listOf(
        MenuItem("HOME", MenuType.HOME),
        MenuItem("LIVE", MenuType.LIVE),
        MenuItem("MyVideo", MenuType.MyVideo),
        MenuItem("SEARCH", MenuType.SEARCH),
        MenuItem("PROFILE", MenuType.PROFILE)
    )

    private fun iconResIdFor(menuName: String): Int {
        // The icon name comes from the lowercased menu name, so "MyVideo" looks up
        // "ic_menu_item_myvideo". This depends on the drawable existing under exactly that name.
        val iconName = "ic_menu_item_${menuName.lowercase()}"
        return resourcesProvider.getDrawableId(iconName)
    }

    private fun menuItemsWithIcons(): List<MenuItem> = listOf(
        MenuItem("HOME", MenuType.HOME, iconRes = iconResIdFor("HOME")),
        MenuItem("LIVE", MenuType.LIVE, iconRes = iconResIdFor("LIVE")),
        MenuItem("MyVideo", MenuType.MyVideo, iconRes = iconResIdFor("MyVideo")),
        MenuItem("SEARCH", MenuType.SEARCH, iconRes = iconResIdFor("SEARCH")),
        MenuItem("PROFILE", MenuType.PROFILE, iconRes = iconResIdFor("PROFILE"))
    )

    private fun mapDefaultMenuItems() = menuMapper.mapList(defaultMenuItems())

    private fun mapMenuItemsWithIcons() = menuMapper.mapList(menuItemsWithIcons())

    /**
     * The when covers every StyleProfile case, so adding a new profile means adding a branch here.
     */
    fun getMenuItems(styleProfile: StyleProfile) = when (styleProfile) {
        StyleProfile.Default -> mapDefaultMenuItems()
        StyleProfile.Alternative -> mapMenuItemsWithIcons()
    }
}
