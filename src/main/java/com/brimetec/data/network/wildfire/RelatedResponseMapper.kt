/*
 * Maps a response to a Single. It emits the body only for a 2xx status with a non-null body;
 * otherwise it emits an error chosen by the status code.
 */
package com.brimetec.data.network.wildfire

import com.ixdezo.android.domain.exception.General
import io.reactivex.Single
import retrofit2.Response
import tv.oneplusone.player.core.error.PlayerError

private class RelatedResponseMapper(private val session: WFSession) :
    (Response<Any>) -> Single<Any> {
    override fun invoke(response: Response<Any>): Single<Any> {
        return when {
            // A 2xx response with a null body skips this branch and ends in NoDataError.
            response.isSuccessful && response.body() != null -> Single.just(
                response.body()
            )
            // For 403 the session's unauthorized listener is called synchronously during mapping,
            // before the SessionExpired error Single is returned.
            response.code() == 403 -> {
                session.unauthorizedListener.onUnauthorized()
                Single.error(PlayerError.SessionExpired())
            }
            else -> Single.error(General.NoDataError())
        }
    }
}
