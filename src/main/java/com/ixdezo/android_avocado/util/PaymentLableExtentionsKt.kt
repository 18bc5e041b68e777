/*
 * A label counts as free only if its type is FREE and viewing is permitted.
 */
package com.ixdezo.android_avocado.util

import com.ixdezo.android.domain.model.asset.PaymentLabel
import tv.oneplusone.core.model.purchase.ProductType

fun PaymentLabel.isFree(): Boolean {
    return type == ProductType.FREE && viewingPermitted
}
