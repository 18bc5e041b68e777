/*
 * Maps each product group type to an integer priority: special offers get 0, then loyalty 1
 * through my packages 4.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product

import com.ixdezo.android.domain.model.menu.service.ProductGroupType

fun ProductGroupType.toPriority(): Int {
    return when (this) {
        ProductGroupType.LOYALTY -> 1
        ProductGroupType.REGULAR -> 2
        ProductGroupType.ADDITIONAL -> 3
        ProductGroupType.MY_PACKAGES -> 4
        ProductGroupType.SPECIAL_OFFER -> 0
    }
}
