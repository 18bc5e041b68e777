/*
 * Builds the Epoxy models for the regular asset detail screen from an AssetDetailInfo. Its
 * buildModels adds an optional cast-and-crew title and carousel, then lets the base controller add
 * the rest through the overridden carousel and related-row hooks. Every item model gets the same
 * weak event reference. The related row uses an item controller that is created lazily and copies
 * that reference when it is made, so the reference must be assigned before the related row is
 * first built.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter

import androidx.lifecycle.x_2
import assetinfo.AssetDetailInfo
import assetinfo.AuxInfoItem
import com.airbnb.epoxy.Carousel
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.CarouselModel
import com.ixdezo.android_avocado.feature.assetdetail.adapter.model.AssetDetailPlayableModel_
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.RelatedAssetItemController
import content.IxveTix
import detailmodels.PersonSimpleModel_
import detailmodels.RelatedRowModel_
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import resources.ResourcesProvider

class AssetDetailController(
    val resourcesProvider: ResourcesProvider
) : AbstractAssetDetailsController(resourcesProvider) {

    /**
     * Held weakly so the controller does not keep the event receiver alive; models built while it
     * is still null receive null.
     */
    override var eventLiveDataRef: WeakReference<x_2>? = null
    override var alreadyStartedToPlay: Boolean = false

    /**
     * Created on first access without synchronization, so it must be used from one thread; the
     * event reference it copies then is not updated if the field is reassigned later.
     */
    private val relatedItemController by lazy(LazyThreadSafetyMode.NONE) {
        RelatedAssetItemController().apply {
            setEventLiveDataRef(this@AssetDetailController.eventLiveDataRef)
        }
    }

    override fun buildCastAndCrew(items: List<AuxInfoItem>) {
        val carousel = CarouselModel()
        // A fixed id keeps the carousel's identity stable across rebuilds, so Epoxy can diff it
        // instead of recreating it.
        carousel.id(103L)
        carousel.padding(Carousel.Padding.a(16, 0, 0, 0, 8))
        carousel.spanSizeOverride(CarouselSpanCount)
        carousel.models(
            items.map {
                PersonSimpleModel_()
                    .id(it.id)
                    .personId(it.id)
                    .name(it.title ?: "")
                    .imageUrl(it.imageUrl ?: "")
                    .eventLiveDataRef(eventLiveDataRef)
            }
        )
        add(carousel)
    }

    override fun buildPlayableContent(items: List<AuxInfoItem>) {
        val carousel = CarouselModel()
        carousel.id(103L)
        carousel.padding(Carousel.Padding.a(16, 0, 0, 0, 8))
        carousel.spanSizeOverride(CarouselSpanCount)
        carousel.models(
            items.map {
                AssetDetailPlayableModel_()
                    .id(it.id)
                    .assetId(it.id)
                    .dataType(it.dataType)
                    .eventLiveDataRef(eventLiveDataRef)
                    .title(it.title ?: "")
                    .placeholder(R.drawable.ic_wrapped_content_placeholder)
                    .imageUrl(it.imageUrl ?: "")
                    .accentColor(R.color.colorAccent)
            }
        )
        add(carousel)
    }

    override fun buildRelated(items: List<IxveTix>) {
        val relatedRow = RelatedRowModel_()
        // A fixed id identifies the single related row across rebuilds.
        relatedRow.id(8004L)
        relatedRow.controller(relatedItemController)
        relatedRow.items(items)
        relatedRow.addTo(this)
    }

    override fun buildModels(models: AssetDetailInfo?) {
        // Null info builds no models at all, not even the base controller's.
        models ?: return
        // The title and carousel come before the base controller's models and are left out
        // entirely when the list is empty.
        if (models.castAndCrew.isNotEmpty()) {
            createTitle(resourcesProvider.getString(R.string.asset_header_row_cast_and_crew))
            buildCastAndCrew(models.castAndCrew)
        }
        super.buildModels(models)
    }
}
