/*
 * Supplies the cast-and-crew repository by wrapping the given API in CastAndCrewRepositoryImpl,
 * creating a new instance on each call.
 */
package crew.di2

import com.ixdezo.android.domain.network.CastAndCrewApi
import tv.oneplusone.crew.data.repository.CastAndCrewRepositoryImpl
import tv.oneplusone.crew.domain.repository.CastAndCrewRepository

class CastAndCrewModule {
    fun provideCastAndCrewRepository(castAndCrewApi: CastAndCrewApi): CastAndCrewRepository {
        return CastAndCrewRepositoryImpl(castAndCrewApi)
    }
}
