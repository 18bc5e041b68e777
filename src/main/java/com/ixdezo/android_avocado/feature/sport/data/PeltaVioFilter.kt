package com.ixdezo.android_avocado.feature.sport.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category filter of a sport type (content group). Callers read the filter's own id as [id] and
 * the group it belongs to as [parentId] or [typeId].
 */
@Parcelize
data class PeltaVioFilter(
    val filterId: String,
    val contentGroupId: String,
    val title: String
) : Parcelable {
    val id: String get() = filterId
    val parentId: String get() = contentGroupId
    val typeId: String get() = contentGroupId
}
