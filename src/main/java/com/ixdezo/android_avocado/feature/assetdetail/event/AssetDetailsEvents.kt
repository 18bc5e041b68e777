/*
 * Defines the one-shot action events of the asset details screen as one closed hierarchy. Events
 * without data are singleton objects, and events with data are data classes, so a `when` over them
 * can cover every case.
 */
package com.ixdezo.android_avocado.feature.assetdetail.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

sealed class AssetDetailsEvents : ActionEvent {
    object AskPinCodeEvent : AssetDetailsEvents()
    object FinishActivity : AssetDetailsEvents()
    object NavigateBack : AssetDetailsEvents()
    object FavoriteIsRestrictedErrorEvent : AssetDetailsEvents()
    /**
     * `downloadMode` is false unless the caller passes it.
     */
    data class AllSeasonAndEpisodesEvent(
        val assetId: String,
        val assetName: String,
        val downloadMode: Boolean = false
    ) : AssetDetailsEvents()

    /**
     * Both properties are private, so callers cannot read them back. They still count in the
     * generated `equals`, `hashCode` and `toString`.
     */
    data class ToSuggestionsEvent protected constructor(private var assetTitle: String, private var assetId: String) :
        AssetDetailsEvents()

    object SubErrorEvent : AssetDetailsEvents()
    /**
     * `authState` is private and cannot be read from outside, but it still takes part in equality.
     */
    data class RequestInfoEvent(private val authState: Boolean, val offlineMode: Boolean, val forceUpdate: Boolean) :
        AssetDetailsEvents()

    object DismissDialog : AssetDetailsEvents()
    data class ClickDownloadEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val assetTitle: String,
        val downloadState: DownloadState
    ) : AssetDetailsEvents()

    data class DownloadSettingEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val assetTitle: String
    ) : AssetDetailsEvents()

    data class DismissDialogResultEvent(
        val assetId: String,
        val assetType: Asset.AssetType,
        val error: Failure
    ) : AssetDetailsEvents()

    data class WatchListEvent(
        val isAdded: Boolean
    ) : AssetDetailsEvents()

    data class LikeEvent(
        val isLiked: Boolean,
        val totalLikes: Int,
        val isDisliked: Boolean,
        val totalDislikes: Int
    ) : AssetDetailsEvents()

    /**
     * `withDelay` is true unless a caller passes false.
     */
    data class NavigateToNoAvailableSubscriptionCallback(val withDelay: Boolean = true) :
        AssetDetailsEvents()

    data class SubSuggestionEvent(val assetTitle: String, val orderId: String, val isPromo: Boolean) :
        AssetDetailsEvents()

    data class ShowSnackBarEvent(val snackBarType: SnackBarType) : AssetDetailsEvents()
    /**
     * Unlike the plain objects above, `data object` makes `toString` return the bare name.
     */
    data object RecommendEvent : AssetDetailsEvents()
    data object DoNotRecommendEvent : AssetDetailsEvents()

    /**
     * Only `assetId` can be read from outside. `text` and `assetTitle` still count in equality.
     */
    data class ShowLoginStubEvent(
        private val text: String,
        val assetId: String?,
        private val assetTitle: String?
    ) : AssetDetailsEvents()

    /**
     * Takes the same fields as `ShowLoginStubEvent`, but all three are public here.
     */
    data class LoginEvent(val text: String, val assetId: String?, val assetTitle: String?) :
        AssetDetailsEvents()
}
