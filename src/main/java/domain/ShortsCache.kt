package domain

import app.shorts.model.ShortsModel

/**
 * The shorts feed's items kept in memory between requests, valid for a while after each refill.
 */
interface ShortsCache {
    fun isCacheValid(): Boolean

    fun getItems(): List<ShortsModel>

    fun replaceItems(newData: List<ShortsModel>)
}
