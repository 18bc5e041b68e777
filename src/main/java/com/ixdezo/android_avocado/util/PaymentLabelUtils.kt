package com.ixdezo.android_avocado.util

import com.ixdezo.android.domain.model.asset.PaymentLabel
import tv.oneplusone.core.model.purchase.ProductType

/**
 * A free product type alone is not enough; viewing must also be permitted.
 */
fun PaymentLabel.isFreeAndViewingPermitted(): Boolean = type == ProductType.FREE && viewingPermitted

/**
 * An episode is paid unless its label is free.
 */
fun PaymentLabel.isPaid(): Boolean = type != ProductType.FREE
