/*
 * Declares a public class with no properties or behavior of its own.
 */
package com.ixdezo.android_avocado.feature.payment.product.details.model

class PackageDetails
