/*
 * Fetches shorts sections from the repository on the IO dispatcher and flattens them into a list
 * with one video per entry. Connectivity is checked first, and repository failures are turned into
 * ShortsContentError kinds.
 */
package tv.oneplusone.shorts.use_case

import app.remote2.NetworkInfoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import app.shorts.model.ShortsModel
import domain.ShortsRepository
import tv.oneplusone.shorts.error.content.ShortsContentError

class GetShortsUseCase(
    private val shortsRepository: ShortsRepository,
    private val networkChecker: NetworkInfoHelper,
) {

    suspend fun getShortsList(): List<ShortsModel> {
        // This check runs before the dispatcher switch and outside runCatching, so
        // NoInternetConnection reaches the caller as it is and never becomes Unspecified.
        if (!networkChecker.isConnected()) {
            throw ShortsContentError.NoInternetConnection("")
        }

        return withContext(Dispatchers.IO) {
            runCatching {
                val shortsSections = shortsRepository.getShortsList()
                // Only an empty section list is an error here; sections without videos still
                // count.
                if (shortsSections.isEmpty()) throw ShortsContentError.Empty("")

                shortsSections.flatMap(::splitIntoSingleItems)
            }.getOrElse { throwable ->
                // Any failure other than an empty result or cancellation is reported as unspecified
                when (throwable) {
                    is CancellationException -> throw throwable
                    is ShortsContentError.Empty -> throw throwable
                    else -> throw ShortsContentError.Unspecified("")
                }
            }
        }
    }

    // One entry per video, each with the section id suffixed by the video's index
    private fun splitIntoSingleItems(section: ShortsModel): List<ShortsModel> {
        val videos = section.videos
        // A section with no videos is kept unchanged, so it stays in the flattened list.
        if (videos.isEmpty()) return listOf(section)

        // For example, assetId "a" with three videos gives shortIds "a_0", "a_1" and "a_2", each
        // copy holding one video.
        return videos.mapIndexed { index, video ->
            section.copy(
                shortId = section.assetId + "_" + index,
                videos = listOf(video)
            )
        }
    }
}
