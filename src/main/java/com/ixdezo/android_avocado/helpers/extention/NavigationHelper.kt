/*
 * Sends navigation requests to an activity that implements MainNavigable, opening a My video
 * content group by number or a deep link. Each call is wrapped in runCatching. A null activity, or
 * one without the interface, makes the cast fail and the call does nothing.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.app.Activity
import androidx.core.os.bundleOf
import tv.oneplusone.core.navigation.mobile.MainNavigable

fun navigateToStartGroupOne(activity: Activity?) {
    runCatching {
        (activity as MainNavigable).openMyVideoContentGroup(
            bundleOf(
                "clear_back_stack" to true,
                "start_cg_key" to 1
            )
        )
    }
}

fun navigateToStartGroupFour(activity: Activity?) {
    runCatching {
        (activity as MainNavigable).openMyVideoContentGroup(
            bundleOf(
                "clear_back_stack" to true,
                "start_cg_key" to 4
            )
        )
    }
}

fun navigateToLink(activity: Activity?, link: String) {
    runCatching { (activity as MainNavigable).openDeepLink(link) }
}

/** The downloads are the first content group of My video. */
fun Activity.openDownloads() = navigateToStartGroupOne(this)
