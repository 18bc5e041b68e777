/*
 * Single-method callback run when a bottom navigation item is reselected.
 */
package com.ixdezo.android_avocado.feature.main.event

interface BottomNavItemReselectAction {
    fun onReselect()
}
