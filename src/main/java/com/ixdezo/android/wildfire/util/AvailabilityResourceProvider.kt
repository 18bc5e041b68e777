/*
 * Maps login and purchase state to an availability title string and an Int color resource.
 */
package com.ixdezo.android.wildfire.util

interface AvailabilityResourceProvider {
    fun getAvailabilityTitle(
        isLoggedIn: Boolean,
        isPurchased: Boolean,
        isPurchasable: Boolean
    ): String

    fun getAvailabilityColorRes(isPurchased: Boolean?): Int
}
