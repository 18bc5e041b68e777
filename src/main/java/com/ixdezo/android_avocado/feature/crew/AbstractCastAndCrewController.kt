package com.ixdezo.android_avocado.feature.crew

import app.content.span.ContentGroupSpanConfig
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import com.ixdezo.android_avocado.feature.crew.model.CrewEmptyModel_
import livedata.EventLiveData
import java.lang.ref.WeakReference

abstract class AbstractCastAndCrewController(
    protected val vodPreviewMapper: VodPreviewMapper,
    protected val config: ContentGroupSpanConfig,
    protected val isAuth: Boolean
) : TypedEpoxyController<CrewMember>() {

    /**
     * Held weakly so this controller does not keep the event LiveData alive; it is null until set
     * or once collected.
     */
    var eventLiveDataRef: WeakReference<EventLiveData<ActionEvent>>? = null

    /**
     * A null member adds no models. If relatedAssets is null or empty, only the empty row is
     * added; otherwise one poster per related asset.
     */
    override fun buildModels(data: CrewMember?) {
        data ?: return
        val relatedAssets = data.relatedAssets
        if (relatedAssets.isNullOrEmpty()) {
            buildEmptyModel()
        } else {
            relatedAssets.mapToVodPreview().forEach { buildPosterModel(it) }
        }
    }

    protected abstract fun buildPosterModel(preview: VodPreview)

    private fun buildEmptyModel() {
        CrewEmptyModel_().also { crewEmpty ->
            crewEmpty.id(CREW_EMPTY_ID)
            // Span the full row
            crewEmpty.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        }.addTo(this)
    }

    private fun List<Asset>.mapToVodPreview(): List<VodPreview> {
        return this.map { asset -> vodPreviewMapper.mapVod(asset, ContentGroup.AppearanceType.SIMPLE, "", isAuth) }
    }

    companion object {
        /**
         * Fixed Epoxy id for the empty-state row.
         */
        const val CREW_EMPTY_ID = 8002L
    }
}
