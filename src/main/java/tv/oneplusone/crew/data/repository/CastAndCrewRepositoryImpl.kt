/*
 * Fetches a crew and its related assets through the API's Rx calls. Each call awaits its result on
 * the IO dispatcher and wraps the value, or any thrown error, in a Result.
 */
package tv.oneplusone.crew.data.repository

import com.ixdezo.android.domain.network.CastAndCrewApi
import tv.oneplusone.crew.domain.repository.CastAndCrewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.crew.Crew

class CastAndCrewRepositoryImpl(castAndCrewApi: CastAndCrewApi) : CastAndCrewRepository {
    private val api: CastAndCrewApi = castAndCrewApi

    override suspend fun getCrew(
        crewId: String,
    ): Result<Crew> = runCatching {
        // runCatching wraps withContext, so network errors and cancellation exceptions alike
        // become a failed Result instead of propagating.
        withContext(Dispatchers.IO) {
            api.requestCrew(crewId).await()
        }
    }

    /**
     * The return type is inferred from the API call's awaited value, wrapped in a Result the same
     * way as in getCrew.
     */
    override suspend fun getCrewRelatedAssets(crewId: String) = runCatching {
        withContext(Dispatchers.IO) {
            api.requestCrewRelatedAssets(crewId).await()
        }
    }
}
