package tv.oneplusone.crew.domain.repository

import app.crew.Crew
import com.ixdezo.android.domain.model.asset.Asset

/**
 * A crew member and the assets they appear in, each as a Result: a failed request comes back as a
 * failure instead of being thrown.
 */
interface CastAndCrewRepository {
    suspend fun getCrew(crewId: String): Result<Crew>

    suspend fun getCrewRelatedAssets(crewId: String): Result<List<Asset>>
}
