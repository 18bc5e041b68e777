/*
 * Turns a domain MenuItem into a NavigationMenuItem, choosing its title, navigation graph and
 * drawable from the menu type. Five types (home, live, profile, search, my video) get their own
 * graphs, icons and default titles. Every other type opens the content-area graph, with the item's
 * id and title passed as arguments.
 */
package app.menu

import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.menu.MenuItem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.navigation.NavGraphData
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import tv.oneplusone.deeplink.api.models.MenuType

class NavigationMenuItemMapper(private val resourceProvider: ResourceProvider) :
    Mapper2<MenuItem, NavigationMenuItem> {
    override fun mapSingle(source: MenuItem): NavigationMenuItem {
        // A title from the source takes priority. Otherwise the type's default is used, which is
        // an empty string for any type outside the five.
        val title = source.title ?: titleFor(source.type)
        return NavigationMenuItem(
            id = source.id,
            menuType = source.type,
            navGraphData = source.type.toNavGraphData(source.id, title),
            title = title,
            badge = source.iconRes ?: iconResId(source.type),
            subtitle = source.iconUrl,
        )
    }

    /**
     * For example, an unlisted type with id "42" and title "Kids" opens nav_root_content_area with
     * arguments built from those two values.
     */
    private fun MenuType.toNavGraphData(id: String, title: String): NavGraphData {
        return when (this) {
            MenuType.HOME -> NavGraphData(R.navigation.nav_root_home)
            MenuType.LIVE -> NavGraphData(R.navigation.nav_root_live_tv)
            MenuType.PROFILE -> NavGraphData(R.navigation.nav_root_profile_and_child)
            MenuType.SEARCH -> NavGraphData(R.navigation.nav_root_search)
            MenuType.MyVideo -> NavGraphData(R.navigation.nav_root_my_video)
            else -> NavGraphData(
                R.navigation.nav_root_content_area,
                ContentAreaFragment.createArguments(id, title)
            )
        }
    }

    /**
     * Used only when source.iconRes is null; any other type then gets a null badge.
     */
    private fun iconResId(type: MenuType): Int? = when (type) {
        MenuType.HOME -> R.drawable.ic_nav_home
        MenuType.LIVE -> R.drawable.ic_nav_live_tv
        MenuType.PROFILE -> R.drawable.ic_nav_profile_and_child
        MenuType.SEARCH -> R.drawable.ic_nav_search
        MenuType.MyVideo -> R.drawable.ic_nav_my_video
        else -> null
    }

    private fun titleFor(type: MenuType): String = when (type) {
        MenuType.HOME -> R.string.nav_menu_item_title_home
        MenuType.LIVE -> R.string.nav_menu_item_title_live_tv
        MenuType.PROFILE -> R.string.fragment_main_profile
        MenuType.SEARCH -> R.string.fragment_main_search
        MenuType.MyVideo -> R.string.nav_menu_item_title_media
        else -> null
    }?.let { resourceProvider.getStringOrEmpty(it) }.orEmpty()
}
