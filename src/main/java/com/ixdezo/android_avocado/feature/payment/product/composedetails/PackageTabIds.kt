/*
 * Builds package tab ids; for example, "movies" gives "package-content-movies-type-tab".
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails

object PackageTabIds {
    fun packageTabId(tabIdentifier: String): String = "package-content-$tabIdentifier-type-tab"
}
