/*
 * Keeps one in-memory list of shorts that counts as valid for one hour after the last replacement,
 * and only while it is non-empty.
 */
package tv.oneplusone.shorts.data.repository

import app.shorts.model.ShortsModel
import domain.ShortsCache
import kotlin.time.Duration.Companion.hours

internal class ShortsCacheImpl: ShortsCache {
    private val items = mutableListOf<ShortsModel>()
    private var lastUpdated = System.currentTimeMillis()
    override fun isCacheValid(): Boolean {
        val expired = System.currentTimeMillis() >= lastUpdated + 1.hours.inWholeMilliseconds
        return !expired && items.isNotEmpty()
    }

    /**
     * Returns the backing mutable list itself, so a later replaceItems changes what earlier
     * callers hold.
     */
    override fun getItems(): List<ShortsModel> = items

    override fun replaceItems(newData: List<ShortsModel>) {
        items.clear()
        items.addAll(newData)
        lastUpdated = System.currentTimeMillis()
    }
}
