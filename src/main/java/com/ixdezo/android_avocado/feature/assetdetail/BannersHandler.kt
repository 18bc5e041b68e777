/*
 * Function object that passes each banner list to the fragment's handleCatfishBanners.
 */
package com.ixdezo.android_avocado.feature.assetdetail

class BannersHandler(private val fragment: AssetDetailFragment) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        fragment.handleCatfishBanners(p1)
    }
}
