/*
 * Defines the closed set of screen events, each an ActionEvent, that carry what a handler needs to
 * react. Payload-free signals are singletons, while events with data are data classes, so two
 * instances with equal fields compare equal. Because the class is sealed, a `when` over
 * ScreenEvent can be exhaustive without an else branch.
 */
package app.event3

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.ui.SnackBarType
import app.offline3.DownloadState
import com.ixdezo.android.core.navigation.ActionEvent
import tv.oneplusone.core.model.purchase.ProductType

sealed class ScreenEvent : ActionEvent {
    data class ShowSnackBarEvent(val snackBarType: SnackBarType) : ScreenEvent()
    data class WatchListEvent(val isAdded: Boolean) : ScreenEvent()
    data object DoNotRecommendEvent : ScreenEvent()
    data object RecommendEvent : ScreenEvent()
    /**
     * Like and dislike flags travel with their totals in one event; nothing here checks that the
     * flags and counts agree.
     */
    data class LikeEvent(
        val isLiked: Boolean,
        val totalLikes: Int,
        val isDisliked: Boolean,
        val totalDislikes: Int
    ) : ScreenEvent()

    object ExitEvent : ScreenEvent()
    object BackEvent : ScreenEvent()
    data class SubSuggestionEvent(
        val assetTitle: String,
        val orderId: String,
        val isPromo: Boolean,
        val productType: ProductType
    ) : ScreenEvent()

    data class RequestInfoEvent(
        val authState: Boolean,
        val offlineMode: Boolean,
        val forceUpdate: Boolean
    ) : ScreenEvent()

    /**
     * downloadMode defaults to false, so callers that omit it get the non-download variant.
     */
    data class AllSeasonAndEpisodesEvent(
        val assetId: String,
        val assetName: String,
        val downloadMode: Boolean = false
    ) : ScreenEvent()

    /**
     * assetId and assetTitle are nullable, so a receiver must handle events with no asset
     * attached.
     */
    data class ShowLoginStubEvent(
        val text: String,
        val assetId: String?,
        val assetTitle: String?
    ) : ScreenEvent()

    /**
     * eventName defaults to "button_play_vod_asset" unless a caller passes another name.
     */
    data class LoginEvent(
        val text: String,
        val assetId: String?,
        val assetTitle: String?,
        val eventName: String = "button_play_vod_asset"
    ) : ScreenEvent()

    data class DownloadSettingEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val assetTitle: String
    ) : ScreenEvent()

    object LogoutEvent : ScreenEvent()
    object ReloadEvent : ScreenEvent()
    object RefreshEvent : ScreenEvent()
    object ClearEvent : ScreenEvent()
    /**
     * withDelay defaults to true.
     */
    data class NavigateToNoAvailableSubscriptionCallback(val withDelay: Boolean = true) :
        ScreenEvent()

    /**
     * The DownloadState is fixed when the event is created, so it reflects the state at the moment
     * of the click.
     */
    data class ClickDownloadEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val assetTitle: String,
        val downloadState: DownloadState
    ) :
        ScreenEvent()

    /**
     * Ties the Failure to the asset id and type it concerns.
     */
    data class DismissDialogResultEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val error: Failure
    ) :
        ScreenEvent()
}
