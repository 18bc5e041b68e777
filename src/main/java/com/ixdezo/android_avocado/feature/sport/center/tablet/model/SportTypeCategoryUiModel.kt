/*
 * Parcelable UI state for one sport category row: its id, title, parent id and flags for
 * selection, visibility and divider. Flags stay private and are read through the getter functions
 * below.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportTypeCategoryUiModel(
    override val id: String,
    val title: String,
    private val isSelected: Boolean,
    private val parentId: String,
    private val isVisible: Boolean,
    private val shouldShowDivider: Boolean
) : AbstractSportTypeModel, Parcelable {

    fun isSelected(): Boolean {
        return isSelected
    }

    /**
     * The controller joins this with id to form the row id, so one category id under two parents
     * stays distinct.
     */
    fun getParentId(): String {
        return parentId
    }

    fun isVisible(): Boolean {
        return isVisible
    }

    fun getShouldShowDivider(): Boolean {
        return shouldShowDivider
    }

    companion object
}
