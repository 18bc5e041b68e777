/*
 * Holds the fully qualified ComposePaymentPackageDetailViewModel class name in a public static
 * string that any code may reassign.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public abstract class ComposePaymentPackageDetailViewModelClassName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailViewModel";
}
