/*
 * Gives each product group type a fixed Ukrainian title. The when is exhaustive, so a new subtype
 * needs a branch here.
 */
package analytics

import com.ixdezo.android_avocado.feature.subscription.model.ProductGroupTypeModel

fun ProductGroupTypeModel.toTitle(): String = when (this) {
    is ProductGroupTypeModel.MyPackages -> "Мої пакети"
    is ProductGroupTypeModel.Regular -> "Доступні"
    is ProductGroupTypeModel.SpecialOffer -> "Акційні"
    is ProductGroupTypeModel.Additional -> "Додаткові"
}
