package crew.di2

import app.api.CrewApi
import tv.oneplusone.crew.data.repository.CastAndCrewRepositoryImpl
import tv.oneplusone.crew.domain.repository.CastAndCrewRepository

class CastAndCrewModule {
    fun provideCastAndCrewRepository(castAndCrewApi: CrewApi): CastAndCrewRepository {
        // Each call builds a new repository; nothing is cached here.
        return CastAndCrewRepositoryImpl(castAndCrewApi)
    }
}
