/*
 * Group element that holds QuickFilter compilations instead of assets, and uses its name as its
 * title. The content check and the count both read the compilations list, and createEmpty gives a
 * placeholder with blank strings and no entries.
 */
package com.ixdezo.android_avocado.feature.contentarea.uimodel

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.filter.QuickFilter

class CompilationsGroupUiModel(
    private val contentAreaId: String?,
    override val uuid: String,
    val name: String,
    override val type: ContentGroup.Type,
    override val provider: String,
    override var contentType: Asset.AssetType,
    var compilations: List<QuickFilter?>,
    val appearanceType: ContentGroup.AppearanceType = ContentGroup.AppearanceType.SIMPLE,
    val imageAspectRatio: ContentGroup.ImageAspectRatio = ContentGroup.ImageAspectRatio.VERTICAL,
    val shouldDisplayName: Boolean
) : GroupUiElement {

    override val title: String = name

    /**
     * There is nothing to derive a type from, so a reset always sets NONE.
     */
    override fun resetContentType() {
        contentType = Asset.AssetType.NONE
    }

    /**
     * Null entries still count, so a list of [null] reports content and a count of one.
     */
    override fun hasContent(): Boolean = compilations.isNotEmpty()

    override fun getAssetCount(): Int = compilations.size

    companion object {

        /**
         * Placeholder of type COMPILATIONS with no entries and shouldDisplayName set to false;
         * hasContent() returns false for it.
         */
        fun createEmpty() =
            CompilationsGroupUiModel(
                contentAreaId = null,
                uuid = "",
                name = "",
                type = ContentGroup.Type.COMPILATIONS,
                provider = "",
                contentType = Asset.AssetType.NONE,
                compilations = emptyList(),
                shouldDisplayName = false
            )

    }
}
