package com.ixdezo.android_avocado.feature.contentarea.promotion.controller

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android.core.navigation.ActionEvent
import promo.PromotionModel_
import java.lang.ref.WeakReference

class PromotionItemController(
    val imageSelector: (PromoElement) -> String,
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    layoutParameters: Long,
) : AbstractPromotionItemController(eventLiveDataRef, layoutParameters) {
    override fun buildModels(data: List<PromoElement>?) {
        // onClickLiveData is true only when the list has exactly one element. The imageSelector
        // result goes to headline, and the element's headline goes to imageUrl3.
        data?.forEachIndexed { index, promoElement ->
            PromotionModel_()
                .ids(promoElement.position)
                .provider(promoElement.assetId)
                .single(promoElement.link)
                .imageUrl3(promoElement.headline)
                .assetType2(promoElement.assetType)
                .position(index)
                .onClickLiveData(data.size == 1)
                .headline(imageSelector(promoElement))
                .tracker(eventLiveDataRef)
                .addTo(this)
        }
    }
}
