/*
 * Runs as a no-argument callback that either tells the fragment on screen to reload or sets
 * whether the bottom navigation is shown. Both paths depend on the lock state from the activity's
 * component manager: while content is locked, reload is skipped and the bar is hidden.
 */
package com.ixdezo.android_avocado.feature.main

import app.ui.ext.ActivityUtils
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.Reloadable
import kotlinx.coroutines.CoroutineScope

internal class MainActivityBottomMenuAction(
    private val activity: MainActivity,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        val isContentLocked = activity.componentManager.isLocked()

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // The last child fragment of the nav host is treated as the one on screen. A missing host
        // or an empty list gives null, so control falls to the visibility branch.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.lastOrNull()

        // A reloadable screen updates itself; otherwise the bottom navigation is shown or hidden
        (currentFragment as? Reloadable)?.takeIf { isContentLocked.not() }?.reload() ?: run {
            // For example, if navigation is allowed but content is locked, the bar is hidden.
            val isVisible = ActivityUtils.isNavigationAllowed(activity) && !isContentLocked
            activity.logMessage("updateBottomNavVisibility: $isVisible : ${scope.javaClass.simpleName}")
            activity.mainBinding().bottomNavigationView.setVisibleOrGone(isVisible)
        }
    }
}
