/*
 * Four parcelable rating outcomes that RateManager moves between; only Feedback keeps the selected
 * star rating.
 */
package com.ixdezo.android_avocado.feature.rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RateState : Parcelable {
    @Parcelize
    data object Rate : RateState
    @Parcelize
    data object Positive : RateState
    @Parcelize
    data object Negative : RateState
    @Parcelize
    data class Feedback(val rate: Int) : RateState
}
