package tv.oneplusone.shorts.data.randomizer

import app.shorts.model.ShortsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import history.ShortsViewHistory
import playlist.PlaylistGenerator

class DefaultShortsPlaylistGenerator(
    private val shortsViewHistory: ShortsViewHistory,
    private val dispatcher: CoroutineDispatcher,
    private val showsLimitPolicy: () -> Int = { 2 }
) : PlaylistGenerator {
    // Identifies the current set of shorts by the hash of their sorted ids.
    private fun compile(videos: List<ShortsModel>): String =
        videos.sortedWith(ShortIdComparator()).joinToString("#") { item ->
            "${item.shortId}"
        }.hashCode().toString()

    override suspend fun generate(shorts: List<ShortsModel>): List<ShortsModel> =
        withContext(dispatcher) {
            if (shorts.isEmpty()) return@withContext emptyList()

            // This has to run before any count is read, because a changed set of shorts resets the
            // counts.
            shortsViewHistory.ensureCatalog(compile(shorts))

            val maxVu = showsLimitPolicy()

            // Each short appears as many times as it may still be shown.
            val pool = buildList {
                shorts.forEach { item ->
                    val remaining = maxVu - shortsViewHistory.getCount(item.shortId)
                    // Shorts already shown the limit or more times drop out. With the limit at 2,
                    // a short seen once gets one copy, and when every short is used up the result
                    // is empty.
                    if (remaining > 0) repeat(remaining) { add(item) }
                }
            }.shuffled().toMutableList()

            // Prefer an item whose asset differs from the previous one.
            buildList {
                while (pool.isNotEmpty()) {
                    val pick = pool.indexOfFirst { it.assetId != lastOrNull()?.assetId }
                    // Index 0 is taken only when every remaining item shares the previous asset,
                    // so back-to-back repeats happen only then.
                    add(pool.removeAt(if (pick >= 0) pick else 0))
                }
            }
        }

    private class ShortIdComparator : Comparator<ShortsModel> {
        override fun compare(left: ShortsModel, right: ShortsModel): Int =
            compareValues(left.shortId, right.shortId)
    }
}
