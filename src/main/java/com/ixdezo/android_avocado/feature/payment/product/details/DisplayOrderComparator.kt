/*
 * Sorts content areas in ascending order of their order field, so the area with the smallest value
 * comes first.
 */
package com.ixdezo.android_avocado.feature.payment.product.details

import com.ixdezo.android.domain.model.content.ContentArea

import java.util.Comparator

class DisplayOrderComparator : Comparator<ContentArea> {

    override fun compare(object1: ContentArea, object2: ContentArea): Int {
        return compareValues(object1.order, object2.order)
    }
}
