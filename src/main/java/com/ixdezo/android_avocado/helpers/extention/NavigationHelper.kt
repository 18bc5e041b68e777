package com.ixdezo.android_avocado.helpers.extention

import android.app.Activity
import bundles.BundleFactory
import navigation.MainNavigable

fun navigateToStartGroupOne(activity: Activity?) {
    // runCatching swallows the cast failure when the activity is null or not MainNavigable, so
    // nothing happens then.
    runCatching {
        (activity as MainNavigable).navigateToStart(
            BundleFactory.create(
                "clear_back_stack" to true,
                "start_cg_key" to 1
            )
        )
    }
}

/**
 * Same as group one, but with start_cg_key 4.
 */
fun navigateToStartGroupFour(activity: Activity?) {
    runCatching {
        (activity as MainNavigable).navigateToStart(
            BundleFactory.create(
                "clear_back_stack" to true,
                "start_cg_key" to 4
            )
        )
    }
}

fun navigateToLink(activity: Activity?, link: String) {
    runCatching { (activity as MainNavigable).navigateByLink(link) }
}
