package com.ixdezo.android_avocado.feature.auth

import androidx.navigation.NavOptionsBuilder
import com.kyivstar.tv.mobile.R

/**
 * Forward navigation slides in from the right, and popping back reverses that direction.
 */
fun NavOptionsBuilder.withAnimation() {
    anim {
        enter = R.anim.enter_from_right
        exit = R.anim.exit_to_left
        popEnter = R.anim.enter_from_left
        popExit = R.anim.exit_to_right
    }
}
