/*
 * Parcelable UI state for one sport type row: its id, title and selection flag, read through
 * isSelected().
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportTypeUiModel(override val id: String, private val isSelected: Boolean, val title: String) :
    AbstractSportTypeModel, Parcelable {

    fun isSelected(): Boolean {
        return isSelected
    }
}
