/*
 * Turns promotion elements into kids promotion models, one per element in list order; the selector
 * supplies each image URL, and the event reference and layout parameters go to the shared base
 * controller.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.contentarea.promotion.model.KidsPromotionModel_
import java.lang.ref.WeakReference

class KidsPromotionItemController(
    val selector: (PromoElement) -> String,
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    layoutParameters: Long,
) : AbstractPromotionItemController(eventLiveDataRef, layoutParameters) {
    override fun buildModels(data: List<PromoElement>?) {
        // Null data adds no models. The element's position becomes the model ids, while the
        // model's position is the list index.
        data?.forEachIndexed { index, promoElement ->
            KidsPromotionModel_()
                .setIds(promoElement.position)
                .setUuid(promoElement.assetId)
                .setLink(promoElement.link)
                .assetType(promoElement.assetType)
                .setHeadline(promoElement.headline)
                .position(index)
                .imageUrl(selector(promoElement))
                .setLiveDataReference(eventLiveDataRef)
                .addTo(this)
        }
    }
}
