/*
 * Converts domain menu items into navigation menu items. For each item, mapSingle picks a title
 * (the item's own, else a string resource chosen by type), a badge (the item's own iconRes, else a
 * drawable chosen by type) and nav graph data chosen by type. Types without a dedicated section
 * graph fall back to a shared content-area graph that carries the item's id and title as
 * arguments.
 */
package com.ixdezo.android_avocado.feature.menu

import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.menu.MenuItem
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaFragment
import com.ixdezo.android_avocado.navigation.NavGraphData
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import tv.oneplusone.deeplink.api.models.MenuType

class NavigationMenuMapper(private val resourceProvider: ResourcesProvider) : Mapper<MenuItem, NavigationMenuItem> {
    override fun mapSingle(source: MenuItem): NavigationMenuItem {
        // The title is resolved first because the content-area arguments built below need it. An
        // item of an unlisted type with no title of its own ends up with an empty string, never
        // null.
        val title = source.title ?: resolveTitle(source.type)
        return NavigationMenuItem(
            id = source.id,
            menuType = source.type,
            navGraphData = buildNavGraphData(source.type, source.id, title),
            title = title,
            badge = source.iconRes ?: resolveIconRes(source.type),
            subtitle = source.iconUrl
        )
    }

    /**
     * Five menu types get their own section graph with no arguments. Every other type shares the
     * content-area graph and is told apart only by the id and title passed through
     * createArguments.
     */
    private fun buildNavGraphData(type: MenuType, id: String, title: String): NavGraphData = when (type) {
        MenuType.HOME -> NavGraphData(R.navigation.nav_graph_section_home)
        MenuType.LIVE -> NavGraphData(R.navigation.nav_graph_section_live)
        MenuType.MyVideo -> NavGraphData(R.navigation.nav_graph_section_my_video)
        MenuType.SEARCH -> NavGraphData(R.navigation.nav_graph_section_search)
        MenuType.PROFILE -> NavGraphData(R.navigation.nav_graph_section_menu)
        else -> NavGraphData(
            R.navigation.nav_graph_inner_content_area,
            ContentAreaFragment.createArguments(id, title)
        )
    }

    /**
     * Types outside the five fixed sections give null here, so such items have no badge unless the
     * source supplies iconRes.
     */
    private fun resolveIconRes(type: MenuType): Int? = when (type) {
        MenuType.HOME -> R.drawable.ic_home
        MenuType.LIVE -> R.drawable.ic_online_tv
        MenuType.MyVideo -> R.drawable.ic_my_video
        MenuType.SEARCH -> R.drawable.ic_search
        MenuType.PROFILE -> R.drawable.ic_profile
        else -> null
    }

    private fun resolveTitle(type: MenuType): String {
        val resId = when (type) {
            MenuType.HOME -> R.string.menu_home
            MenuType.LIVE -> R.string.menu_live
            MenuType.MyVideo -> R.string.gallery_watchlist
            MenuType.SEARCH -> R.string.search_title
            MenuType.PROFILE -> R.string.menu_settings
            else -> null
        }

        // The inner return exits resolveTitle with the resource string. If the type has no
        // resource, or getStringOrEmpty yields null, control falls through to the empty string.
        resId?.let { id -> resourceProvider.getStringOrEmpty(id)?.let { return it } }
        return ""
    }
}
