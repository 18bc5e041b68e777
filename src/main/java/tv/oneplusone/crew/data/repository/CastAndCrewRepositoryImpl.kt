package tv.oneplusone.crew.data.repository

import app.api.CrewApi
import domain.CastAndCrewRepository
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.rx2.c
import kotlinx.coroutines.withContext
import app.crew.Crew

class CastAndCrewRepositoryImpl(castAndCrewApi: CrewApi) : CastAndCrewRepository {
    private val api: CrewApi = castAndCrewApi

    /**
     * Any exception thrown inside, including one from the request, comes back as a failed Result
     * instead of being thrown.
     */
    override suspend fun getCrew(
        crewId: String,
    ): Result<Crew> = runCatching {
        withContext(a0_2.b()) {
            api.requestCrew(crewId).c()
        }
    }

    /**
     * Errors are handled as in getCrew; the result type is inferred from the request.
     */
    override suspend fun getCrewRelatedAssets(crewId: String) = runCatching {
        withContext(a0_2.b()) {
            api.requestCrewRelatedAssets(crewId).c()
        }
    }
}
