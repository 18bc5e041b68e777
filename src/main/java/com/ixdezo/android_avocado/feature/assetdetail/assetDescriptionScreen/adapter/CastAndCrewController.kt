/*
 * Builds an Epoxy list for a cast-and-crew section: a title row, then a horizontal carousel with
 * one poster model per content item. Null data from setData adds nothing, while an empty list
 * still gives the title and an empty carousel. Each poster gets the same weak reference to the
 * action-event LiveData.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.adapter

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android_avocado.base.epoxy.SimpleCarouselModel
import com.ixdezo.android_avocado.base.epoxy.SimpleTitleModel_
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewPosterModel_
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android.wildfire.network.model.assets.Crew
import logging.Logger
import navigation2.ActionEvent
import java.lang.ref.WeakReference

class CastAndCrewController(
    val title: String,
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent?>?>
) : TypedEpoxyController<List<ContentItem>>() {
    override fun buildModels(contentItems: List<ContentItem>?) {
        if (contentItems != null) {
            createTitle(title)

            // content of the carousel
            createCarousel {
                // The item's uuid is both the model id and its data. A missing role falls back to
                // Unknown, and a missing name or image url falls back to an empty string.
                contentItems.map {

                    Logger.log("CAC. setViews() contentItem: $it")

                    CastAndCrewPosterModel_()
                        .idKey(it.uuid)
                        .uuid(it.uuid)
                        .crewType(it.role ?: Crew.CrewType.Unknown)
                        .title(it.name.orEmpty())
                        .imageUrl(it.imageUrl.orEmpty())
                        .onClickLiveData(eventLiveDataRef)
                }
            }
        }
    }

    private fun createCarousel(models: () -> List<EpoxyModel<*>>) {
        SimpleCarouselModel().apply {
            id(RECYCLER_ID_CONTENT)
            // Gives 8 dp on the left and 8 dp between items, with no top, right or bottom padding;
            // the fixed id above keeps the carousel's identity across rebuilds.
            padding(Carousel.Padding.dp(PADDING, 0, 0, 0, PADDING))
            models(models.invoke())
        }.also { add(it) }
    }

    private fun createTitle(text: String) {
        val model = SimpleTitleModel_()
        // The title text serves as the model id.
        model.id(text)
        model.title(text)
        add(model)
    }

    companion object {
        const val RECYCLER_ID_CONTENT: Long = 1053
        const val PADDING: Int = 8
    }
}
