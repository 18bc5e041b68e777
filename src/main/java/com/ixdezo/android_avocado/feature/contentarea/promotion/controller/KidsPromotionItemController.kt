package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.core.navigation.ActionEvent
import promo.KidsPromotionItemModel_
import java.lang.ref.WeakReference

/**
 * Builds one kids promotion model per element. Here index is the place in the list, while position
 * is copied from the element. The image URL comes from selector, so the caller picks the image.
 */
class KidsPromotionItemController(
    val selector: (PromoElement) -> String,
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    layoutParameters: Long,
) : AbstractPromotionItemController(eventLiveDataRef, layoutParameters) {
    override fun buildModels(data: List<PromoElement>?) {
        // A null list builds nothing.
        data?.forEachIndexed { index, promoElement ->
            KidsPromotionItemModel_()
                .position(promoElement.position)
                .assetId(promoElement.assetId)
                .link(promoElement.link)
                .assetType(promoElement.assetType)
                .headline(promoElement.headline)
                .index(index)
                .imageUrl(selector(promoElement))
                .eventLiveDataRef(eventLiveDataRef)
                .addTo(this)
        }
    }
}
