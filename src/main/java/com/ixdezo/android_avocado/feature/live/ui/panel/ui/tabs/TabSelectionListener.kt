/*
 * Declares a callback that receives a selected TabItem typed by its data.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs

interface TabSelectionListener<T> {
    fun onTabSelected(tab: TabItem<T>)
}
