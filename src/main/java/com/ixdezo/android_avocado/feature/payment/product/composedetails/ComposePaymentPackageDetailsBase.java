/*
 * Empty abstract class that declares no fields, methods or constructors of its own.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public abstract class ComposePaymentPackageDetailsBase {
}
