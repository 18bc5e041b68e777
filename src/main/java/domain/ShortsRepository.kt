package domain

import app.asset3.Asset

/**
 * The shorts feed's assets; an implementation may serve them from its cache.
 */
interface ShortsRepository {
    suspend fun getShortsList(): List<Asset>
}
