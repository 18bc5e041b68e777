/*
 * Maps zero or negative Ints to 1 and keeps positive values, as used for tablet span sizes.
 */
@file:JvmName("ContentAreaBannerMapperTabletImplKt")

package com.ixdezo.android_avocado.feature.home.mapper

fun Int.positiveOrOne() = this.clampToOne()

private fun Int.clampToOne(): Int {
    return if (this <= 0) {
        1
    } else {
        this
    }
}
