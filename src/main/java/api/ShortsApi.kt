package api

import app.shorts.model.ShortsGroup

/**
 * Loads one page of a vertical ("shorts") content group.
 */
interface ShortsApi {
    suspend fun requestShorts(groupId: String?, offset: Int, limit: Int): ShortsGroup
}
