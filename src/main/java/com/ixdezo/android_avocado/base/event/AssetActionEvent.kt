/*
 * Defines the closed set of asset-related action events, each an ActionEvent, as value-carrying
 * data classes or argument-free singletons. Because the class is sealed, a when over
 * AssetActionEvent can be exhaustive. Some events carry other events, as RequestOpenLink does with
 * OpenLink and ShowNotSubscribedForSeries with any ActionEvent.
 */
package com.ixdezo.android_avocado.base.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo

sealed class AssetActionEvent : ActionEvent {
    /**
     * link may be null, and forceExternal is false unless the caller sets it.
     */
    data class OpenLink(
        val sourceData: AnalyticsManager.OpenExternalLinkMetaData,
        val link: String?,
        val forceExternal: Boolean = false,
    ) : AssetActionEvent()

    data class AreaPreviewClick(
        val type: ContentAreaMenuItem.Type,
        val uuid: String,
        val label: String,
        val pinProtected: Boolean,
        val pinValidated: Boolean,
        val isGroupBanner: Boolean,
        val isPeltaVio: Boolean,
    ) : AssetActionEvent()

    data class ShowChannel(val channelId: String) : AssetActionEvent()

    data class ShowAsset(val assetId: String) : AssetActionEvent()

    /**
     * onClickAction may be any ActionEvent, not only an AssetActionEvent, and it may be null.
     */
    data class ShowNotSubscribedForSeries(
        val textDescription: String,
        val actionButtonCaption: String,
        val onClickAction: ActionEvent?,
    ) : AssetActionEvent()

    data class ToggleNextEpisodeView(val duration: Long) : AssetActionEvent()

    data class ToggleLike(
        val uuid: String,
        val isLiked: Boolean,
    ) : AssetActionEvent()

    data class ToggleFavorites(
        val uuid: String,
        val isInWatchList: Boolean,
    ) : AssetActionEvent()

    /**
     * Pairs an item uuid with a complete OpenLink event, so its handler gets both the link and its
     * analytics metadata.
     */
    data class RequestOpenLink(val uuid: String, val request: OpenLink) : AssetActionEvent()

    data class StartLargePreview(val imageUrl: String) : AssetActionEvent()

    data class PlayItem(
        val dataType: AssetAuxInfo.DataType,
        val itemId: String,
    ) : AssetActionEvent()

    data class AssetItemClick(
        val itemId: String,
        val assetType: Asset.AssetType?,
        val dataType: AssetAuxInfo.DataType?,
    ) : AssetActionEvent()

    data class AutoPlayTrailer(
        val dataType: AssetAuxInfo.DataType,
        val itemId: String,
    ) : AssetActionEvent()

    data object HideNextEpisodeView : AssetActionEvent()

    object CompleteToggle : AssetActionEvent()

    object EndLargePreview : AssetActionEvent()

    object RefreshMedia : AssetActionEvent()

    object PlayTrailer : AssetActionEvent()

    data object ToggleTrailerFullScreen : AssetActionEvent()

    data object ReplayTrailer : AssetActionEvent()

    object PlayAsset : AssetActionEvent()

    data object OnBackButtonClick : AssetActionEvent()

    /**
     * This class is nested here but implements ActionEvent directly, so it and PreparePlaying are
     * not AssetActionEvent subtypes and fall outside an exhaustive when over it.
     */
    data class ToggleMute(val isMuted: Boolean) : ActionEvent
    object PreparePlaying : ActionEvent
}
