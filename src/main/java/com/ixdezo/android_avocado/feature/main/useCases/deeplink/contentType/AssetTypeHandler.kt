/*
 * Routes deep links for movies, series, live channels and sport events to a content-info target.
 * Sport events get a target at once. For every other non-null type, the asset is fetched on the IO
 * dispatcher first, so a failed fetch makes route throw instead of returning a target. Live
 * channels also start playback and open the live menu. The other types open home.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.repository.asset.AssetRepository
import app.deeplink2.DeepLinkRouter
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

class AssetTypeHandler(
    private val assetRepository: AssetRepository,
    private val liveExternalHandler: LiveExternalHandler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeepLinkRouter {

    override suspend fun route(contentId: String, type: DeepLinkContentType?, map: Map<*, *>?): DeepLinkTarget {
        // A missing type produces the none target, even though supports never accepts null.
        if (type == null) return DeepLinkTarget.NoneTarget
        if (type == DeepLinkContentType.SPORT_EVENT) {
            // Sport events skip the asset lookup and pass empty strings for the two positional
            // fields after the id.
            return DeepLinkTarget.ContentInfo(type, contentId, "", "", false, MenuType.HOME)
        }
        // The loaded asset itself is not used
        withContext(ioDispatcher) {
            // await suspends until the Rx source completes and rethrows its error here, so a
            // failed lookup stops the route before playback starts.
            assetRepository.getAsset(contentId).await()
        }
        return if (type == DeepLinkContentType.LIVE_CHANNEL) {
            // Playback starts before the target is returned, so the channel begins playing even if
            // the caller never uses the target.
            liveExternalHandler.playChannel(contentId, false)
            DeepLinkTarget.ContentInfo(type, contentId, isGlobal = false, menuType = MenuType.LIVE)
        } else {
            DeepLinkTarget.ContentInfo(type, contentId, isGlobal = false, menuType = MenuType.HOME)
        }
    }

    /**
     * Only these four types are accepted, and null is rejected because it is not in the list.
     */
    override fun supports(type: DeepLinkContentType?): Boolean {
        return listOf(
            DeepLinkContentType.MOVIE,
            DeepLinkContentType.SERIES,
            DeepLinkContentType.LIVE_CHANNEL,
            DeepLinkContentType.SPORT_EVENT
        ).contains(type)
    }
}
