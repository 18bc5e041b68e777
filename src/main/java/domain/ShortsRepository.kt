package domain

import app.shorts.model.ShortsModel

/**
 * The shorts feed's items; an implementation may serve them from its cache.
 */
interface ShortsRepository {
    suspend fun getShortsList(): List<ShortsModel>
}
