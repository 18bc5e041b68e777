/*
 * Shows a content item's trailers as a single horizontal carousel in which one trailer can be
 * marked as selected. buildModels wraps the trailer models from makeCarouselModels in one carousel
 * model. A trailer click runs selectionListener, which stores that trailer's uuid and calls
 * setData again with the same list. The rebuild then compares every uuid with selectedPosterId to
 * decide which trailer shows as selected.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel_
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.TrailerItemModel_
import app.resources2.ResourceProvider
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class AssetTrailersController(
    private val resourcesProvider: ResourceProvider,
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?
) : TypedEpoxyController<List<ContentItem>>() {

    /**
     * Each trailer is marked selected only when its uuid equals this value. It is public and
     * mutable, so an outside change takes effect on the next build.
     */
    var selectedPosterId = SELECTED_ITEM_ID

    // Remembers the selected poster and rebuilds the models with the current data
    val selectionListener: (String) -> Unit = { id ->
        selectedPosterId = id
        setData(currentData)
    }

    /**
     *  Converts carousel content [models] data to list of [EpoxyModelWithHolder]
     */
    private fun makeCarouselModels(models: List<ContentItem>): List<EpoxyModelWithHolder<*>> {
        // The list is presized to the item count because every item produces exactly one model.
        val carouselModels = ArrayList<EpoxyModelWithHolder<*>>(models.size)

        // Trailer titles count from 1: the item at index 0 gets trailer_number formatted with 1,
        // index 1 gets 2.
        models.forEachIndexed { index, data ->
            val trailerModel = TrailerItemModel_()
                .idKey(data.uuid)
                .uuid(data.uuid)
                .title(resourcesProvider.getString(R.string.trailer_number, index.inc()))
                .dataType(data.dataType)
                .imageUrl(data.imageUrl.orEmpty())
                .progress(data.progress.toString())
                .onClickEventLiveData(eventLiveDataRef)
                .selected(selectedPosterId == data.uuid)
                .clickAction(selectionListener)
            carouselModels.add(trailerModel)
        }
        return carouselModels
    }

    companion object {
        /**
         * This is passed as the fifth argument of Carousel.Padding, the spacing between items,
         * while the outer padding stays 0.
         */
        const val PADDING = 8
        const val SELECTED_ITEM_ID = "-1"
        const val RECYCLER_ID_CONTENT = 1064L
    }

    /**
     * A null list adds no models, so the controller shows nothing until data is set.
     */
    override fun buildModels(data: List<ContentItem>?) {
        if (data == null) return
        // A fixed id keeps the carousel the same model across rebuilds, so only its inner trailer
        // models, keyed by uuid, change when the selection moves.
        SimpleCarouselModel_()
            .id(RECYCLER_ID_CONTENT)
            .padding(Carousel.Padding(0, 0, 0, 0, PADDING))
            .models(makeCarouselModels(data))
            .addTo(this)
    }
}
