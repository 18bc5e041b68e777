/*
 * Packs a content group HTTP response into a ContentGroupsResponse that holds the body and the
 * server date header. The service first compares that date with the stored date of the last
 * superpower request, which can reset promo data, and blockingGet waits for the result.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.content.ContentGroupV1Response
import com.brimetec.data.content.remote.ContentGroupsResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response

internal class ContentGroupsListMapper(
    private val service: WildfireNetworkService,
    private val localDateLastSuperPowerRequest: String
) : (Response<ArrayList<ContentGroupV1Response>>) -> SingleSource<ContentGroupsResponse> {

    override fun invoke(response: Response<ArrayList<ContentGroupV1Response>>): SingleSource<ContentGroupsResponse> {
        val date = WildfireNetworkService
            .getSyncServerDate(service, response, localDateLastSuperPowerRequest)
            .blockingGet()
        // A null body becomes an empty list.
        return Single.just(ContentGroupsResponse(response.body() ?: listOf(), date ?: ""))
    }
}
