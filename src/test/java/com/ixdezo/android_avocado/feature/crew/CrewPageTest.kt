/*
 * Compares two crew stacks on one anonymous CastAndCrewApi. The Rx CrewInfoUseCase over
 * CastCrewRepositoryImpl joins the member and the related assets into one model. The coroutine
 * GetCrewInfoUseCase and GetCrewRelatedAssetUseCase over CastAndCrewRepositoryImpl return Result
 * values. The relatedFails flag makes the related-assets call fail with an IOException, showing
 * how each stack reports that failure. The tests run on plain JUnit without Robolectric.
 */
package com.ixdezo.android_avocado.feature.crew

import app.crew.Crew
import com.ixdezo.android.data.feature.castcrew.CastCrewRepositoryImpl
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.network.CastAndCrewApi
import com.ixdezo.android_avocado.feature.crew.model.CrewMemberMapper
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.oneplusone.crew.data.repository.CastAndCrewRepositoryImpl
import tv.zalviria.crew.domain.usecase.GetCrewInfoUseCase
import tv.zalviria.crew.domain.usecase.GetCrewRelatedAssetUseCase

/** An actor's page: the crew member with the assets they appear in, over the app's crew API. */
class CrewPageTest {
    private val crew = Crew("c-1", "Olena Marchenko", "Actor", "https://img.example/c-1.jpg", 2)
    private val film = Movie("m-1", "First film")

    /**
     * The member request always succeeds; only the related-assets request can fail.
     */
    private fun api(relatedFails: Boolean) = object : CastAndCrewApi {
        override fun requestCrew(crewId: String) = Single.just(crew)
        override fun requestCrewRelatedAssets(crewId: String): Single<List<Asset>> =
            if (relatedFails) Single.error(IOException("offline")) else Single.just(listOf(film))
    }

    @Test
    fun crewPageJoinsMemberAndRelatedAssets() {
        val member = CrewInfoUseCase(CastCrewRepositoryImpl(api(false)), CrewMemberMapper()).getCrewInfo("c-1").blockingGet()
        assertEquals("Olena Marchenko" to "Actor", member.name to member.role)
        assertEquals(listOf<Asset>(film), member.relatedAssets)

        val repository = CastAndCrewRepositoryImpl(api(false))
        runBlocking {
            // Both use cases are invoked as functions, and getOrThrow unwraps their Result.
            assertEquals(crew, GetCrewInfoUseCase(repository)("c-1").getOrThrow())
            assertEquals(listOf<Asset>(film), GetCrewRelatedAssetUseCase(repository)("c-1").getOrThrow())
        }
    }

    @Test
    fun failedRelatedRequestFailsThePageOrComesBackAsFailure() {
        // blockingGet rethrows the Rx error and may wrap a checked exception, so the check below
        // accepts the IOException itself or as the cause.
        val error = runCatching {
            CrewInfoUseCase(CastCrewRepositoryImpl(api(true)), CrewMemberMapper()).getCrewInfo("c-1").blockingGet()
        }.exceptionOrNull()
        assertTrue(error?.cause is IOException || error is IOException)

        // The coroutine repository never throws: the failure is its result.
        val related = runBlocking { CastAndCrewRepositoryImpl(api(true)).getCrewRelatedAssets("c-1") }
        // The IOException comes back unwrapped inside the Result.
        assertTrue(related.exceptionOrNull() is IOException)
    }
}
