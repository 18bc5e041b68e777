/*
 * Builds the My Video content screen on top of ContentGroupViewModel and adds analytics for asset
 * taps and for multi-select actions. loadContentGroup asks ContentAreaProvider, built from the
 * inherited resource provider and session state, for the area model of a ContentGroup.Type. It
 * hands that model to the caller's callback on the main thread. trackAssetClick and
 * trackSelectionState turn UI interactions into AnalyticsManager calls. trackSelectionState picks
 * its list origin from the group type the parent reports through getContentType.
 */
package com.ixdezo.android_avocado.feature.myvideo

import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.content.EventAreaRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel
import com.ixdezo.android_avocado.feature.contentgroup.GetContentGroupInfoUseCase
import com.ixdezo.android_avocado.feature.live.events.LiveExternalHandler
import filter.PredefinedQuickFilterCache
import filter.SortingVariantCache
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveContentAreaRepository
import com.ixdezo.android_avocado.feature.myvideo.model.MyVideoDefaultContentAreaModel
import app.mylibrary.ContentAreaProvider
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import analytics.AnalyticsAsset
import analytics.Source

/**
 * Adds no state of its own and forwards every dependency to ContentGroupViewModel, but
 * savedStateHandle moves to fifth place in the parent call, so new parameters must follow the
 * parent's order, not this constructor's.
 */
class MyVideoContentViewModel(
    vodAreaRepository: ContentAreaRepository,
    liveAreaRepository: LiveContentAreaRepository,
    eventAreaRepository: EventAreaRepository,
    getContentGroupInfo: GetContentGroupInfoUseCase,
    liveRepository: LiveChannelActions,
    authRepository: AuthRepository,
    assetsPagingUseCase: AssetsPagingUseCase,
    sortingUseCase: SortingVariantCache,
    predefineQuickFilterUseCase: PredefinedQuickFilterCache,
    liveExternalHandler: LiveExternalHandler,
    purchaseResolver: PurchaseResolver,
    analyticsManager: AnalyticsManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
    savedStateHandle: SavedStateHandle,
) : ContentGroupViewModel(
    vodAreaRepository,
    liveAreaRepository,
    eventAreaRepository,
    getContentGroupInfo,
    savedStateHandle,
    liveRepository,
    authRepository,
    assetsPagingUseCase,
    sortingUseCase,
    predefineQuickFilterUseCase,
    liveExternalHandler,
    purchaseResolver,
    analyticsManager,
    baseViewModelArgsHolder,
) {

    /**
     * The three private titles are sent as the content origin in selection analytics; the two
     * public strings are select-all state labels exposed to callers.
     */
    companion object {
        private val FAVORITES_TITLE = "Обране ТБ"
        private val WATCH_LIST_TITLE = "Обране відео"
        private val HISTORY_TITLE = "Історія переглядів"

        val SELECT_ALL_ON = "select all: on"
        val SELECT_ALL_OFF = "select all: off"
    }

    /**
     * The callback always receives a model: the area built for the type on success, or on error a
     * fallback with the favourites string and an empty image URL.
     */
    fun loadContentGroup(
        type: ContentGroup.Type,
        show: (MyVideoDefaultContentAreaModel) -> Unit
    ) {
        Single.just(ContentAreaProvider(resourceProvider, userSessionState2).create(type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { show(it) },
                { show(MyVideoDefaultContentAreaModel(resourceProvider.getStringOrEmpty(R.string.my_video_favorites), "")) }
            ).also {
                // Adding the subscription to disposables ties it to the view model's lifetime, so
                // a callback is not delivered after the view model is cleared.
                it.addTo(disposables)
            }
    }

    fun trackAssetClick(assetId: String, title: String, assetType: IxveTix.ContentType, direction: String?, source: Source?, verticalPosition: Int, horizontalPosition: Int) {
        // Only VOD and live channel clicks are reported
        if (listOf(IxveTix.ContentType.VOD, IxveTix.ContentType.LIVE_CHANNEL).contains(assetType)) {
            // Every reported tap is sent with asset type "content"; a null source or direction
            // becomes an empty string, the vertical position is the content group's place on the
            // page and the horizontal position is the asset's place within that group.
            analyticsManager.logAssetTap(
                AnalyticsAsset(
                    assetType = "content",
                    assetName = title,
                    assetId = assetId,
                    currentPageLocationName = source?.name ?: "",
                    nameLocationAsset = direction ?: "",
                    numberLocationAsset = horizontalPosition,
                    numberPositionContentGroupInPage = verticalPosition
                )
            )
        }
    }

    fun trackSelectionState(assetIdArray: List<String>, state: String) {
        // FAVORITES and WATCH_LIST get their own titles, and every other group type is reported
        // under the history title.
        val contentOrigin = when (getContentType()) {
            ContentGroup.Type.FAVORITES -> FAVORITES_TITLE
            ContentGroup.Type.WATCH_LIST -> WATCH_LIST_TITLE
            else -> HISTORY_TITLE
        }
        // The same origin and state label apply to all ids in the list, so one call covers a whole
        // selection.
        analyticsManager.logAssetList(assetIdArray, contentOrigin, state)
    }
}
