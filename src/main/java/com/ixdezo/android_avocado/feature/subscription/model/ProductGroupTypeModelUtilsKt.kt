/*
 * Reads isSelected from Regular, Additional and SpecialOffer group models; every other subtype
 * counts as not selected.
 */
package com.ixdezo.android_avocado.feature.subscription.model

val ProductGroupTypeModel.isSelectedType
    get() = when (this) {
        is ProductGroupTypeModel.Regular -> isSelected
        is ProductGroupTypeModel.Additional -> isSelected
        is ProductGroupTypeModel.SpecialOffer -> isSelected
        else -> false
    }
