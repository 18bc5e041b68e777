/*
 * Turns promotion elements into promotion models, one per element in list order, with the event
 * reference and layout parameters handed to the shared base controller and imageSelector applied
 * to each element.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.carousel.PromotionModel
import java.lang.ref.WeakReference

class PromotionItemController(
    val imageSelector: (PromoElement) -> String,
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    layoutParameters: Long,
) : AbstractPromotionItemController(eventLiveDataRef, layoutParameters) {
    /**
     * Null data adds no models. Each model's ids come from the element's position, its position
     * from the list index, its provider from assetId and setSingle from link.
     */
    override fun buildModels(data: List<PromoElement>?) {
        // setOnClickLiveData is true only when the list has exactly one element. The imageSelector
        // result goes to setHeadline, and the element's headline goes to imageUrl.
        data?.forEachIndexed { index, promoElement ->
            PromotionModel()
                .setIds(promoElement.position)
                .setProvider(promoElement.assetId)
                .setSingle(promoElement.link)
                .imageUrl(promoElement.headline)
                .assetType(promoElement.assetType)
                .position(index)
                .setOnClickLiveData(data.size == 1)
                .setHeadline(imageSelector(promoElement))
                .tracker(eventLiveDataRef)
                .addTo(this)
        }
    }
}
