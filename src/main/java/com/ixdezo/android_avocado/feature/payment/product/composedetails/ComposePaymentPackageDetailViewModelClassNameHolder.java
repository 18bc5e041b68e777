/*
 * Stores the same ComposePaymentPackageDetailViewModel class name as
 * ComposePaymentPackageDetailViewModelClassName, in its own public mutable static field.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

public abstract class ComposePaymentPackageDetailViewModelClassNameHolder {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailViewModel";
}
