/*
 * Defines the player's user and playback actions as one sealed ActionEvent hierarchy, so the
 * compiler checks that a when over PlayerAction covers every subclass. Data classes carry the
 * parameters an action needs, while data objects and plain objects stand for parameterless
 * commands.
 */
package player.action

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android.core.navigation.ActionEvent

sealed class PlayerAction : ActionEvent {
    data class AreaPreviewClick(
        val type: ContentAreaMenuItem.Type,
        val uuid: String,
        val label: String,
        val pinProtected: Boolean,
        val pinValidated: Boolean,
        val isGroupBanner: Boolean,
        val isPeltaVio: Boolean
    ) : PlayerAction()

    data class AssetItemClick(
        val itemId: String,
        val assetType: Asset.AssetType?,
        val dataType: AssetAuxInfo.DataType?
    ) : PlayerAction()

    data class PlayItem(
        val dataType: AssetAuxInfo.DataType,
        val itemId: String
    ) : PlayerAction()

    data class PlayAsset(
        val dataType: Asset.AssetType?,
    ) : PlayerAction()

    data class ShowAsset(
        val assetId: String,
    ) : PlayerAction()

    data class ShowChannel(
        val channelId: String,
    ) : PlayerAction()

    data class ToggleNextEpisodeView(
        val duration: Long
    ) : PlayerAction()

    data object HideNextEpisodeView : PlayerAction()

    data object OnBackButtonClick : PlayerAction()

    /**
     * Implements ActionEvent directly rather than PlayerAction, so a when over PlayerAction can
     * never match it.
     */
    object NoAction : ActionEvent

    data object ReplayTrailer : PlayerAction()

    /**
     * onClickAction may be null, in which case the event carries no follow-up action for the
     * button.
     */
    data class ShowNotSubscribedForSeries(
        val textDescription: String,
        val actionButtonCaption: String,
        val onClickAction: ActionEvent?,
    ) : PlayerAction()

    /**
     * Also implements ActionEvent directly, outside the sealed set, and carries the mute state as
     * a Boolean.
     */
    data class ToggleMute(val isMuted: Boolean) : ActionEvent

    data object ToggleTrailerFullScreen : PlayerAction()
    /**
     * Wraps an OpenLink request together with a uuid rather than carrying the link fields itself.
     */
    data class RequestOpenLink(val uuid: String, val request: OpenLink) : PlayerAction()
    /**
     * link is nullable, and forceExternal is false when the caller omits it.
     */
    data class OpenLink(
        val sourceData: AnalyticsManager.OpenExternalLinkMetaData,
        val link: String?,
        val forceExternal: Boolean = false
    ) : PlayerAction()

    object ClosePlayer : PlayerAction()
    object ResetPlayer : PlayerAction()
    object PausePlayback : PlayerAction()
}
