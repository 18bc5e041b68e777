package com.ixdezo.android_avocado.feature.auth

import androidx.navigation.c_2
import androidx.navigation.t
import com.ixdezo.android_avocado.R

fun t.setupAnimations() {
    a {
        applyAnimations(this)
    }
}

/**
 * The two right-to-left slides come first, then their mirror images.
 */
private fun applyAnimations(anim: c_2) {
    anim.apply {
        e(R.anim.nav_slide_in_right)
        f(R.anim.nav_slide_out_left)
        g(R.anim.nav_slide_in_left)
        h(R.anim.nav_slide_out_right)
    }
}
