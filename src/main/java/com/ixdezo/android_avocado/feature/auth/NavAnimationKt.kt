package com.ixdezo.android_avocado.feature.auth

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import com.ixdezo.android_avocado.R

fun NavOptionsBuilder.setupAnimations() {
    anim {
        applyAnimations(this)
    }
}

/**
 * The two right-to-left slides come first, then their mirror images.
 */
private fun applyAnimations(anim: AnimBuilder) {
    anim.apply {
        enter = R.anim.nav_slide_in_right
        exit = R.anim.nav_slide_out_left
        popEnter = R.anim.nav_slide_in_left
        popExit = R.anim.nav_slide_out_right
    }
}
