/*
 * Lists cast and crew members as poster models added straight to this controller, with no
 * surrounding carousel. The event reference is stored through setEventLiveDataRef and passed to
 * each poster when models are built, so it should be set before data arrives. A missing name or
 * image becomes an empty string and a missing role becomes Unknown.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.castAndCrew

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewPosterModel_
import java.lang.ref.WeakReference

class CastAndCrewTabletController : AbstractCastAndCrewAssetItemController() {

    /**
     * This stays null until setEventLiveDataRef is called. Posters built before then receive null.
     */
    private var eventRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun setEventLiveDataRef(weakReference: WeakReference<MutableLiveData<ActionEvent>>?) {
        eventRef = weakReference
    }

    override fun getEventLiveDataRef(): WeakReference<MutableLiveData<ActionEvent>>? = eventRef

    /**
     *  Adds a poster model for each item of carousel content [models] to this controller
     */
    private fun makeCarouselModels(models: List<ContentItem>) {
        // The index is ignored. Each poster is identified only by its uuid.
        models.forEachIndexed { _, data ->
            CastAndCrewPosterModel_()
                .idKey(data.uuid)
                .uuid(data.uuid)
                .title(data.name.orEmpty())
                .crewType(data.role ?: Crew.CrewType.Unknown)
                .imageUrl(data.imageUrl.orEmpty())
                .onClickLiveData(eventRef)
                .addTo(this)
        }
    }

    companion object {
        const val RECYCLER_ID_CONTENT = 1074L
    }

    override fun buildModels(data: List<ContentItem>?) {
        // A null list adds no models.
        if (data == null) return
        makeCarouselModels(data)
    }
}
