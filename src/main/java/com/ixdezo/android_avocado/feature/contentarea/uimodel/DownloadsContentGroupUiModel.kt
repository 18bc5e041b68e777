package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.downloads.model.Download

data class DownloadsContentGroupUiModel(
    private val uuid: String,
    private val contentAreaId: String?,
    private val name: String,
    val type: ContentGroup.Type,
    private val appearanceType: ContentGroup.AppearanceType,
    val provider: String,
    private val downloads: List<Download>,
    val contentType: Asset.AssetType,
) : AreaUiElement {

    override val title: String = name

    companion object {
        /**
         * Both ids are the same fixed constant, so downloads groups with equal titles and assets
         * compare equal. The downloads are copied into a new list, so later changes to the caller's
         * list don't show here.
         */
        fun of(title: String, downloads: List<Download>) = DownloadsContentGroupUiModel(
            uuid = "DOWNLOADS_CONTENT_GROUP",
            contentAreaId = "DOWNLOADS_CONTENT_GROUP",
            name = title,
            type = ContentGroup.Type.OTHER,
            appearanceType = ContentGroup.AppearanceType.SIMPLE,
            provider = "",
            downloads = mutableListOf<Download>().apply { addAll(downloads) },
            contentType = Asset.AssetType.MOVIE
        )
    }
}
