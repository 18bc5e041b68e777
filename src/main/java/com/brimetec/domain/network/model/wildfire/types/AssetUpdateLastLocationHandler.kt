/*
 * Function object that takes a last-location value, stores it on the asset being updated, and then
 * reports it to the ApiCallback as a successful Response.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.ixdezo.android.wildfire.network.model.assets.Movie
import com.brimetec.domain.network.callback.ApiCallback
import retrofit2.Response

internal class AssetUpdateLastLocationHandler(
    private val callback: ApiCallback,
    private val isLoggedIn: Boolean,
    private val thisUpdate: Asset
) : (Int) -> Unit {
    override fun invoke(last: Int) {
        handleLastLocation(last)
    }

    private fun handleLastLocation(last: Int) {
        // Negative values are not stored, but the callback still fires with them; storing a value
        // requires the asset to be a Movie for the cast.
        if (last >= 0) {
            (thisUpdate as Movie).setLastLocationInSeconds(last, this.isLoggedIn)
        }
        callback.onResponse(Response.success(last))
    }
}
