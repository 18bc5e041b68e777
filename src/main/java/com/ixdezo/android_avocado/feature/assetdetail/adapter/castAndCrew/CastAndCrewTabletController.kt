package com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import zenvivia.CastAndCrewPosterModel
import navigation2.ActionEvent
import tv.oneplusone.core.model.crew.CrewType
import java.lang.ref.WeakReference

class CastAndCrewTabletController : AbstractCastAndCrewAssetItemController() {

    /**
     * Starts null. Each model takes the value current when it is built, so assign this before data
     * is set.
     */
    override var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    /**
     *  Adds a poster model for each item of carousel content [models] to this controller
     */
    private fun makeCarouselModels(models: List<ContentItem>) {
        // The index is unused. A missing title or image URL becomes an empty string, and a missing
        // crew type becomes CrewType.Unknown.
        models.forEachIndexed { _, data ->
            CastAndCrewPosterModel()
                .setSummary(data.id)
                .setTrackingId(data.id)
                .setTitle(data.title.orEmpty())
                .setSubtitle(data.crewType ?: CrewType.Unknown)
                .setImageUrl(data.imageUrl.orEmpty())
                .setClickListenerRef(eventLiveDataRef)
                .k1(this)
        }
    }

    companion object {
        const val RECYCLER_ID_CONTENT = 1074L
    }

    override fun buildModels(data: List<ContentItem>?) {
        // Null data produces no models.
        if (data == null) return
        makeCarouselModels(data)
    }
}
