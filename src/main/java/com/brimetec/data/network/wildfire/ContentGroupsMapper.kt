/*
 * Wraps a response in a ContentGroupsResponse that holds the body list and the server Date header.
 * If the compacted stored request date does not contain the compacted header date, it first calls
 * session.updatePromoWithDefaults.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.data.content.remote.ContentGroupsResponse
import io.reactivex.Single
import retrofit2.Response

private class ContentGroupsMapper(
    private val localDateLastSuperPowerRequest: String,
    private val session: WFSession
) : (Response<Any>) -> Single<ContentGroupsResponse> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Response<Any>): Single<ContentGroupsResponse> {
        // When the Date header is absent, the promo check is skipped and the result carries an
        // empty date string.
        val dateServer = response.headers().get("date")
        if (dateServer != null) {
            // Server date differs from the last request date: refresh promo data
            if (!WFSession.compactDate(localDateLastSuperPowerRequest)
                    .contains(WFSession.compactDate(dateServer))
            ) {
                session.updatePromoWithDefaults()
            }
        }
        // A null body becomes an empty list, and the unchecked cast does not verify element types.
        return Single.just(
            ContentGroupsResponse(
                response.body() as List<Nothing>? ?: emptyList(),
                dateServer.orEmpty()
            )
        )
    }
}
