package com.ixdezo.android_avocado.feature.crew

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import config.LayoutConfig
import empty.CrewEmptyModel
import grid.AssetListGridModel
import mappers.ContentTypeMapper
import mappers.PosterTypeMapper
import preview.VodPreviewMapper
import resources.ResourcesProvider

class CastAndCrewController(
    resourcesProvider: ResourcesProvider,
    contentTypeMapper: ContentTypeMapper,
    posterTypeMapper: PosterTypeMapper,
    private val vodPreviewMapper: VodPreviewMapper,
    private val config: LayoutConfig
) : AbstractCastAndCrewController(resourcesProvider, contentTypeMapper, posterTypeMapper) {

    /**
     * Built on first use, so it copies eventLiveDataRef as it is at that moment; later changes to
     * this controller's ref do not reach it.
     */
    private val relatedItemController by lazy(LazyThreadSafetyMode.NONE) {
        RelatedCastAndCrewController(config).apply { eventLiveDataRef = this@CastAndCrewController.eventLiveDataRef }
    }

    /**
     * A null member adds no models. If relatedAssets is null or empty, only the empty row is
     * added; otherwise only the grid is.
     */
    override fun buildModels(relatedObject: CrewMember?) {
        relatedObject?.let { model ->
            model.relatedAssets?.takeIf { it.isNotEmpty() }
                ?.let { nonEmptyRelatedList ->
                    buildRelatedModels(nonEmptyRelatedList.mapToVodPreview())
                }
                ?: buildEmptyModel()
        }

    }

    private fun buildEmptyModel() {
        CrewEmptyModel().also { crewEmpty ->
            crewEmpty.id(CREW_EMPTY_ID)
            // Span the full row
            crewEmpty.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }.let { add(it) }
    }

    private fun buildRelatedModels(models: List<VodPreview>) {
        AssetListGridModel().also { assetListGridModel ->
            assetListGridModel.id(RELATED_ITEMS_GRID_ID)
            assetListGridModel.controller(relatedItemController)
            assetListGridModel.models(models)
            assetListGridModel.config(config)
            // Span the full row
            assetListGridModel.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }.addTo(this)
    }

    private fun List<Asset>.mapToVodPreview(): List<VodPreview> {
        return this.map { asset -> vodPreviewMapper.map(asset, ContentGroup.AppearanceType.SIMPLE, "") }
    }

    companion object {
        /**
         * Differs from CREW_EMPTY_ID (8002), so Epoxy can tell the grid and the empty row apart
         * between builds.
         */
        const val RELATED_ITEMS_GRID_ID = 8004L
    }
}
