package com.ixdezo.android_avocado.base

/**
 * A screen that shows or hides the main bottom navigation itself: MainActivity asks the screen on
 * top of its nav host instead of applying its own rule.
 */
interface BottomNavigationHandler {
    fun handleBottomNavigationVisibility()
}
