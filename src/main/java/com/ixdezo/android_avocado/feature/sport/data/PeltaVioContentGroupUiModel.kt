package com.ixdezo.android_avocado.feature.sport.data

import android.os.Parcelable
import app.home.contentarea.ContentAreaItem
import com.ixdezo.android.domain.model.content.ContentGroup.ImageAspectRatio
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement
import kotlinx.parcelize.Parcelize

/** A sport type of the sport area: a content group with its category [filters]. */
@Parcelize
data class PeltaVioContentGroupUiModel(
    val uuid: String,
    val name: String,
    val isTableView: Boolean,
    val imageAspectRatio: ImageAspectRatio,
    val filters: List<PeltaVioFilter>
) : Parcelable, AreaUiElement, ContentAreaItem {
    val id: String get() = uuid
    override val title: String get() = name
}
