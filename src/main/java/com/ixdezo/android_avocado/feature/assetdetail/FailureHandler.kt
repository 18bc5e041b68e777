/*
 * Function object that routes each Failure to the fragment's handleFailure.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android.domain.exception.Failure

class FailureHandler(private val fragment: AssetDetailFragment) : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
        fragment.handleFailure(p1)
    }
}
