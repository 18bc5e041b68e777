/*
 * Collects the view model's menu item flow, handing each emission to a MenuItemCollector bound to
 * this activity.
 */
package com.ixdezo.android_avocado.feature.main

internal suspend fun MainActivity.observeMenuAndProfileState() {
    viewModel.menuItems.collect(MenuItemCollector(this))
}
