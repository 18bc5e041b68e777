/*
 * Declares an internal class with no members, constructor arguments or behavior.
 */
package com.ixdezo.android_avocado.feature.payment.product.details.component

internal class ContentAreaViewSizeResolver
