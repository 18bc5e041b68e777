/*
 * Wraps a promotion group's promotions unchanged in a PromoElementGroupUiModel; the class is open
 * and may be subclassed.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.PromoElementGroupUiModel

open class PromotionGroupUiMapper : Mapper<PromotionGroup, PromoElementGroupUiModel> {

    override fun mapSingle(source: PromotionGroup): PromoElementGroupUiModel {
        val promo = source.promotions
        return PromoElementGroupUiModel(promo)
    }
}
