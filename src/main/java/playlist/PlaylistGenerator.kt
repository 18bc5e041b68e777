package playlist

import app.shorts.model.ShortsModel

/**
 * Builds the order in which the given shorts are played.
 */
interface PlaylistGenerator {
    suspend fun generate(shorts: List<ShortsModel>): List<ShortsModel>
}
