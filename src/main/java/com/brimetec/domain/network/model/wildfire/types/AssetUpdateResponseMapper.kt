/*
 * Maps an update response to a follow-up request. It refreshes the asset from the response, then
 * asks the session for that asset's last location, whose SingleSource continues the chain.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.wildfire.network.model.assets.Asset
import com.fasterxml.jackson.databind.JsonNode
import com.brimetec.data.network.wildfire.WFSession
import com.brimetec.util.serialization.PackUtils
import io.reactivex.SingleSource
import retrofit2.Response

internal class AssetUpdateResponseMapper(private val thisUpdate: Asset, private val wfSession: WFSession) : (Response<*>) -> SingleSource<*> {
    override fun invoke(response: Response<*>): SingleSource<*> {
        // The body must be a non-null JsonNode array, and only its element 0 is merged into the
        // asset.
        PackUtils.updateFromNode(this.thisUpdate, (response.body()!! as JsonNode).get(0))
        return this.wfSession.getLastLocation2(this.thisUpdate.id)
    }
}
