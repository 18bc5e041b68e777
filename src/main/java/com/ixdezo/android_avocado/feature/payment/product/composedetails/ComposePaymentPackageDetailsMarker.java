/*
 * Empty abstract class with no members; it adds no state or behavior.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public abstract class ComposePaymentPackageDetailsMarker {
}
