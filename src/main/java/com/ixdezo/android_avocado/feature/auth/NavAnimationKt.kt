/*
 * Adds two NavOptionsBuilder extensions that set the four navigation transitions. enter and exit
 * apply when navigating forward, and popEnter and popExit apply when going back. setupAnimations
 * uses the nav_slide set through a private helper, and withAnimation uses the enter_from and
 * exit_to set.
 */
package com.ixdezo.android_avocado.feature.auth

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import com.ixdezo.android_avocado.R

fun NavOptionsBuilder.setupAnimations() {
    anim {
        applyAnimations(this)
    }
}

private fun applyAnimations(anim: AnimBuilder) {
    anim.apply {
        enter = R.anim.nav_slide_in_right
        exit = R.anim.nav_slide_out_left
        popEnter = R.anim.nav_slide_in_left
        popExit = R.anim.nav_slide_out_right
    }
}

fun NavOptionsBuilder.withAnimation() {
    anim {
        enter = R.anim.enter_from_right
        exit = R.anim.exit_to_left
        popEnter = R.anim.enter_from_left
        popExit = R.anim.exit_to_right
    }
}
