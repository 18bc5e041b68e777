/*
 * Builds the Epoxy models for the kids version of the asset detail screen, using kids models for
 * people, trailers, playable items and the related row. Its buildModels adds no cast-and-crew
 * section of its own; after a null check it passes straight to the base controller, which decides
 * what to add. Item models share one weak event reference. The related-row controller is created
 * lazily and copies that reference when it is made, so the reference has to be assigned before the
 * related row is first built. Missing titles and image URLs are turned into empty strings.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter

import androidx.lifecycle.x_2
import assetinfo.AssetDetailInfo
import assetinfo.AuxInfoItem
import com.airbnb.epoxy.Carousel
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.CarouselModel
import com.ixdezo.android_avocado.feature.assetdetail.adapter.related.KidsRelatedAssetItemController
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import content.IxveTix
import java.lang.ref.WeakReference
import kidsmodels.KidsPersonSimpleModel_
import kidsmodels.KidsPlayableModel_
import kidsmodels.KidsRelatedRowModel_
import kidsmodels.KidsTrailerModel_
import kotlin.LazyThreadSafetyMode
import resources.ResourcesProvider

class KidsAssetDetailController(
    val resourcesProvider: ResourcesProvider
) : AbstractAssetDetailsController(resourcesProvider) {

    /**
     * Held weakly so the controller does not keep the event receiver alive; models built while it
     * is still null receive null.
     */
    override var eventLiveDataRef: WeakReference<x_2>? = null
    override var alreadyStartedToPlay: Boolean = false

    /**
     * Created on first access without synchronization, so it must be used from one thread; later
     * reassignment of eventLiveDataRef does not reach it.
     */
    private val relatedItemController by lazy(LazyThreadSafetyMode.NONE) {
        KidsRelatedAssetItemController().apply {
            setEventLiveDataRef(this@KidsAssetDetailController.eventLiveDataRef)
        }
    }

    override fun buildCastAndCrew(items: List<AuxInfoItem>) {
        val carousel = CarouselModel()
        // A fixed id keeps the carousel's identity stable across rebuilds, so Epoxy can diff it.
        carousel.id(103L)
        carousel.padding(Carousel.Padding.a(16, 0, 0, 0, 8))
        carousel.spanSizeOverride(CarouselSpanCount)
        carousel.models(
            items.map {
                KidsPersonSimpleModel_()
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
            items.map { item ->
                when (item.dataType) {
                    AssetAuxInfo.DataType.TRAILERS -> KidsTrailerModel_()
                        .id(item.id)
                        .assetId(item.id)
                        .dataType(item.dataType)
                        .eventLiveDataRef(eventLiveDataRef)
                        .title(item.title ?: "")
                        .placeholder(R.drawable.ic_wrapped_content_placeholder)
                        .imageUrl(item.imageUrl ?: "")
                        .accentColor(R.color.colorAccent)
                    else -> KidsPlayableModel_()
                        .id(item.id)
                        .assetId(item.id)
                        .dataType(item.dataType)
                        .eventLiveDataRef(eventLiveDataRef)
                        .title(item.title ?: "")
                        .placeholder(R.drawable.ic_wrapped_content_placeholder)
                        .imageUrl(item.imageUrl ?: "")
                        .accentColor(R.color.colorAccent)
                }
            }
        )
        add(carousel)
    }

    override fun buildRelated(items: List<IxveTix>) {
        val relatedRow = KidsRelatedRowModel_()
        // A fixed id identifies the single related row across rebuilds.
        relatedRow.id(8004L)
        relatedRow.controller(relatedItemController)
        relatedRow.items(items)
        relatedRow.addTo(this)
    }

    override fun buildModels(models: AssetDetailInfo?) {
        // Null info builds nothing; otherwise the whole layout comes from the base controller.
        models ?: return
        super.buildModels(models)
    }
}
