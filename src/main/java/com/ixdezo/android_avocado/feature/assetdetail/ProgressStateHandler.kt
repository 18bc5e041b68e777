/*
 * Forwards each nullable Boolean, null included, to the fragment's onProgressStateChanged.
 */
package com.ixdezo.android_avocado.feature.assetdetail

class ProgressStateHandler(private val fragment: AssetDetailFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        fragment.onProgressStateChanged(p1)
    }
}
