/*
 * Turns a content-info deep link into a navigation command. It may start a live channel, and for
 * intent sources it logs a group focus event. It then builds a chain that selects a menu, opens
 * the info screen and updates the intent. Depending on PIN protection and login state, the chain
 * is returned as is, wrapped in a PIN request, or wrapped in a login request that carries a
 * rebuilt deep-link URL.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import analytics.AnalyticsAsset.AssetFactory.fromDeeplinkGroup
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import deeplink2.DeepLinkPayload
import deeplink2.DeepLinkSource
import deeplink2.GroupDynamicLinkData
import app.deeplink2.DeepLinkProcessor
import app.deeplink.DeepLinkBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.livetv.channel.LiveContentAreaRepository
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand

class ContentInfoStrategy(
    private val userSessionState: UserSessionState,
    private val liveAreaRepository: LiveContentAreaRepository,
    private val liveExternalHandler: LiveExternalHandler,
    private val analyticsManager: AnalyticsManager,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
) : DeepLinkProcessor {

    override fun getTargetClass(): Class<DeepLinkTarget.ContentInfo> = DeepLinkTarget.ContentInfo::class.java

    /**
     * The cast assumes the caller dispatches by getTargetClass; any other target type throws
     * ClassCastException.
     */
    override suspend fun process(target: DeepLinkTarget, source: DeepLinkSource): NavigationCommand =
        resolve(target as DeepLinkTarget.ContentInfo, source)

    suspend fun resolve(contentInfo: DeepLinkTarget.ContentInfo, source: DeepLinkSource): NavigationCommand {
        // Playback starts before protection is checked, so it runs even when the returned command
        // asks for a PIN or login.
        if (contentInfo.contentType == DeepLinkContentType.LIVE_CHANNEL && contentInfo.contentId.isNotBlank()) {
            liveExternalHandler.playChannel(contentInfo.contentId, false)
        }

        if (source is DeepLinkSource.FromIntent) {
            // Analytics is logged only when the intent extras parse to group data and the content
            // type is CONTENT_GROUP.
            source.intent?.extras?.let { GroupDynamicLinkData.toGroupDynamicLinkData(it) }
                ?.takeIf { contentInfo.contentType == DeepLinkContentType.CONTENT_GROUP }
                ?.also {
                    analyticsManager.logAssetFocus(
                        contentInfo.fromDeeplinkGroup(it.name, true, numberLocation = it.position),
                    )
                }
        }

        // A link without a menu type falls back to HOME.
        val menuType = contentInfo.menuType ?: MenuType.HOME

        val chain = NavigationCommand.Chain(
            listOf(
                NavigationCommand.SelectMenu(menuType),
                NavigationCommand.NavigateInfo(contentInfo),
                NavigationCommand.UpdateIntent(null, true),
            ),
        )
        val isPinProtected = isPinProtected(contentInfo)
        val isLoggedIn = userSessionState.isLoggedIn()

        return when {
            // The logged-out case must come first, because a logged-out user with protected
            // content would also match the next branch.
            isPinProtected && !isLoggedIn -> {
                val url =
                    deepLinkHandleUseCase.buildUrl(DeepLinkPayload(contentInfo.contentId, contentInfo.contentType))
                NavigationCommand.RequireLogin(chain, url, true)
            }

            isPinProtected -> NavigationCommand.RequirePin(chain)
            else -> chain
        }
    }

    // Any failure while loading the content is treated as "protected".
    private suspend fun isPinProtected(contentInfo: DeepLinkTarget.ContentInfo): Boolean = withContext(Dispatchers.IO) {
        // The lookup runs on the IO dispatcher, and a null repository result counts as
        // unprotected. CancellationException is rethrown so that cancellation still propagates
        // instead of being treated as protected.
        runCatching {
            when (contentInfo.contentType) {
                DeepLinkContentType.CONTENT_GROUP ->
                    liveAreaRepository.getContentGroup(contentInfo.contentId).await()?.pinProtected == true

                DeepLinkContentType.CONTENT_AREA ->
                    liveAreaRepository.getContentAreaByProvider(contentInfo.contentId, "").await()?.pinProtected == true

                else -> false
            }
        }.getOrElse { if (it is CancellationException) throw it; true }
    }
}
