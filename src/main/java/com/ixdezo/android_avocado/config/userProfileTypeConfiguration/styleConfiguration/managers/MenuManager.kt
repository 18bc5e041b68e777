/*
 * Builds the navigation menu for a style profile: the same five entries, in the order HOME, LIVE,
 * MyVideo, SEARCH, PROFILE, either plain or with a drawable icon each. The chosen list goes
 * through NavigationMenuMapper, and a new list and icon lookup are made on every call.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.menu.MenuItem
import tv.oneplusone.deeplink.api.models.MenuType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.menu.NavigationMenuMapper

@StabilityInferred(parameters = 0)
class MenuManager(
    private val menuMapper: NavigationMenuMapper,
    private val resourcesProvider: ResourcesProvider
) {

    private fun plainMenuItems(): List<MenuItem> = listOf(
        MenuItem("HOME", MenuType.HOME),
        MenuItem("LIVE", MenuType.LIVE),
        MenuItem("MyVideo", MenuType.MyVideo),
        MenuItem("SEARCH", MenuType.SEARCH),
        MenuItem("PROFILE", MenuType.PROFILE)
    )

    /**
     * Same five entries as the plain list, passing null as the third argument and a drawable id
     * looked up by name as the fourth.
     */
    private fun iconMenuItems(): List<MenuItem> = listOf(
        MenuItem("HOME", MenuType.HOME, null, getMenuIconRes("HOME")),
        MenuItem("LIVE", MenuType.LIVE, null, getMenuIconRes("LIVE")),
        MenuItem("MyVideo", MenuType.MyVideo, null, getMenuIconRes("MyVideo")),
        MenuItem("SEARCH", MenuType.SEARCH, null, getMenuIconRes("SEARCH")),
        MenuItem("PROFILE", MenuType.PROFILE, null, getMenuIconRes("PROFILE"))
    )

    private fun buildPlainMenu() = menuMapper.mapList(plainMenuItems())

    private fun buildIconMenu() = menuMapper.mapList(iconMenuItems())

    /**
     * An exhaustive `when` over StyleProfile: adult gets the plain menu, kids the icon menu, so a
     * new StyleProfile needs a branch here.
     */
    fun getMenuItems(styleProfile: StyleProfile) = when (styleProfile) {
        StyleProfile.AdultProfile -> buildPlainMenu()
        StyleProfile.KidsProfile -> buildIconMenu()
    }

    /**
     * The name is lowercased into the resource name, e.g. "MyVideo" becomes
     * "ic_menu_item_myvideo".
     */
    private fun getMenuIconRes(name: String): Int =
        resourcesProvider.getDrawableId("ic_menu_item_${name.lowercase()}")

    companion object
}
