/*
 * Receives navigation menu items from a flow and applies each one to the activity's bottom
 * navigation menu.
 */
package com.ixdezo.android_avocado.feature.main

import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import kotlinx.coroutines.flow.FlowCollector

internal class MenuItemCollector(private val activity: MainActivity) : FlowCollector<NavigationMenuItem?> {
    override suspend fun emit(value: NavigationMenuItem?) {
        collectMenuItem(value)
    }

    private fun collectMenuItem(item: NavigationMenuItem?) {
        // Null emissions are ignored, so only a non-null item reaches the menu update.
        item?.let { activity.layout.bottomNavigationView.menu.updateItem(it) }
    }
}
