/*
 * Serves the shorts list from the cache while it is valid; otherwise it fetches from the API with
 * a content group and item limit taken from remote config.
 */
package tv.oneplusone.shorts.data.repository

import api.ShortsApi
import app.shorts.model.ShortsModel
import domain.ShortsCache
import domain.ShortsRepository
import app.config.remote.AppRemoteConfig

internal class ShortsRepositoryImpl(
    private val shortsApi: ShortsApi,
    private val remoteConfig: AppRemoteConfig,
    private val shortsCache: ShortsCache
) : ShortsRepository {
    override suspend fun getShortsList(): List<ShortsModel> {
        if (shortsCache.isCacheValid()) return shortsCache.getItems()

        val groupId = remoteConfig.getFeatureShortsConfig().shortsContentGroupId
        // With no configured limit, 30 items are requested, always starting at offset 0.
        val limit = remoteConfig.getFeatureShortsConfig().requestItemsLimit ?: SHORTS_ITEMS_FROM_BACKEND_COUNT
        return shortsApi.requestShorts(groupId, 0, limit).assets.orEmpty().also {
            // An empty or missing response is returned but not cached, so the cache stays invalid
            // and the next call asks the API again.
            if(it.isNotEmpty()) {
                shortsCache.replaceItems(it)
            }
        }
    }

    companion object {
        private const val SHORTS_ITEMS_FROM_BACKEND_COUNT = 30
    }
}
