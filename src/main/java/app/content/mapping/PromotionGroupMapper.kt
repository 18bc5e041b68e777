/*
 * Wraps a domain promotion group's promotions, passed through as they are, in a promo group UI
 * model; the class is open for subclassing.
 */
package app.content.mapping

import app.home.contentarea.PromoGroupUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.content.PromotionGroup

open class PromotionGroupMapper : Mapper2<PromotionGroup, PromoGroupUiModel> {

    override fun mapSingle(source: PromotionGroup): PromoGroupUiModel {
        return PromoGroupUiModel(source.promotions)
    }
}
