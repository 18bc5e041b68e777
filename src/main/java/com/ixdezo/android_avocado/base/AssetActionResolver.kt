/*
 * Decides what happens when a user tries to download an asset or a purchase fails. It loads the
 * asset, keeps it as the current asset, and then posts a login event, a subscription suggestion, a
 * refresh, a content-unavailable event or a failure to weakly held live-data holders.
 * setLiveDataReferences must be called first, because events and failures are dropped while no
 * holder is attached or after it is gone. startDownload and resolvePurchaseFailure both read
 * currentAsset for names and product types, so their events depend on an earlier successful load.
 */
package com.ixdezo.android_avocado.base

import session.UserSessionState

import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver

import app.downloads.data.LastLocationStore

import app.analytics4.ContentSourceRegistry

import app.content3.AssetRepository
import app.contenterror.ContentUnavailableErrorFactory
import app.event3.ScreenEvent
import app.offline3.DownloadState
import app.resources2.ResourceProvider

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.vod.Vod
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.util.PaymentLabelUtils

import ej.t

import io.reactivex.rxkotlin.subscribeBy

import com.ixdezo.android.domain.repository.auth.AuthRepository

import navigation2.ActionEvent

import unavailable.ContentUnavailableError
import contenterror.ContentUnavailableEvent

import tv.oneplusone.core.model.purchase.ProductType

import ui.events.SingleLiveEvent

import java.lang.ref.WeakReference

class AssetActionResolver(
    private val assetRepository: AssetRepository,
    private val offlineAssetRepository: LastLocationStore,
    private val assetsDb: AssetsDb,
    private val analyticsManager: AnalyticsManager,
    private val resourceProvider: ResourceProvider,
    private val purchaseResolver: PurchaseResolver,
    private val contentErrorMapper: ContentUnavailableErrorFactory,
    private val authRepository: AuthRepository,
    private val userSessionState: UserSessionState,
) {

    /**
     * Last asset recorded by loadAssetObservable, and null until a load succeeds. It supplies the
     * name, uuid and payment-label type to the events posted here.
     */
    private var currentAsset: Asset? = null
    /**
     * Held weakly so this resolver does not keep the screen's live data reachable. A cleared
     * reference makes postEvent and postFailure do nothing.
     */
    private var eventLiveData: WeakReference<SingleLiveEvent<ActionEvent>>? = null
    private var failureLiveData: WeakReference<SingleLiveEvent<Failure>>? = null

    private val disposables = hj.a_2()

    /**
     * Takes the first row stored for the id, and gives null when there is none.
     */
    private fun loadAssetFromDb(assetId: String): Asset? =
        assetsDb.getAssetDao()
            .getAssetsById(assetId)
            .firstOrNull()

    /**
     * Recovery path when the database load fails: it loads the same id from the repository
     * instead.
     */
    private fun fetchAssetOnError(assetId: String, throwable: Throwable) =
        assetRepository.loadAsset(assetId)

    private fun setCurrentAsset(asset: Asset) {
        currentAsset = asset
    }

    private fun currentAssetName(): String =
        currentAsset?.name.orEmpty()

    private fun isSessionActive(): Boolean =
        userSessionState.isActive()

    private fun isAuthenticated(): Boolean =
        authRepository.isAuthenticated()

    /**
     * True only for a user who is not authenticated, has an active session and has not purchased
     * the asset.
     */
    private fun shouldShowPurchasePrompt(purchased: Boolean): Boolean =
        !isAuthenticated() && isSessionActive() && !purchased

    /**
     * Returns true when it posted an event and the caller must stop, and false only for a
     * purchased asset. The login prompt is checked before the subscription suggestion. Example:
     * unauthenticated, active session and not purchased gives a login event; authenticated and not
     * purchased gives a suggestion. A null isPurchased counts as not purchased.
     */
    private fun handlePlayback(asset: Asset): Boolean {
        val isPurchased = asset.isPurchased == true
        return when {
            shouldShowPurchasePrompt(isPurchased) -> {
                postAssetEvent()
                true
            }
            !isPurchased -> {
                trackAndNotifyAsset(asset)
                true
            }
            else -> false
        }
    }

    private fun navigateToContentUnavailable(error: ContentUnavailableError) {
        Ek.a_2.a.a("RESOLVER: navigateToContentUnavailable: $error")
        val payload = contentErrorMapper.toPayload(error)
        postEvent(ContentUnavailableEvent(payload))
    }

    /**
     * Sets the analytics content and its source before posting the suggestion. The content name
     * comes from currentAsset rather than from the argument, and the product type falls back to
     * SVOD when there is no payment-label type.
     */
    private fun trackAndNotifyAsset(asset: Asset) {
        val content = Content(
            id = asset.uuid,
            name = currentAssetName(),
            type = Content.Type.fromAssetType(asset.type),
        )
        val buttonSource = ContentSourceRegistry.getSource(content)
        analyticsManager.compositeEventLogger.setSource(buttonSource)
        analyticsManager.compositeEventLogger.setContent(content)
        postEvent(
            ScreenEvent.SubSuggestionEvent(
                assetName = asset.name,
                assetUuid = asset.uuid,
                offlineFlow = false,
                initialSubType = currentAsset?.paymentLabel?.type ?: ProductType.SVOD,
            )
        )
    }

    /**
     * Null events are ignored, and so are events posted while no live data is attached.
     */
    private fun postEvent(event: ActionEvent?) {
        if (event != null) eventLiveData?.get()?.value = event
    }

    private fun postFailure(failure: Failure?) {
        if (failure != null) failureLiveData?.get()?.value = failure
    }

    /**
     * Built from currentAsset, so uuid and title are null when no asset has been loaded yet.
     */
    fun postAssetEvent(callLocation: String = "button_play_vod_asset") {
        postEvent(
            ScreenEvent.LoginEvent(
                lastLocation = resourceProvider.getStringOrEmpty(R.string.search_input_key),
                assetId = currentAsset?.uuid,
                assetTitle = currentAsset?.name,
                callLocation = callLocation,
            )
        )
    }

    /**
     * Loads the parent asset and then decides whether the download may go ahead. onCanBeDownloaded
     * runs only on that path; the other outcomes post an event instead.
     */
    fun startDownload(
        assetId: String,
        parentAssetId: String = assetId,
        downloadState: DownloadState = DownloadState.Empty,
        isPlayerDownload: Boolean = false,
        onCanBeDownloaded: () -> Unit,
    ) {
        loadAssetObservable(parentAssetId, isPlayerDownload)
            .z { asset ->
                if (asset.type == Asset.AssetType.SERIES) {
                    t.D {
                        val episodes = assetsDb.getAssetFavoriteDao()
                            .getEpisodesByParentId(parentAssetId)
                        val permittedEpisode = if (assetId == parentAssetId) {
                            episodes.firstOrNull { PaymentLabelUtils.isFreeAndViewingPermitted(it.paymentLabel) }
                        } else {
                            episodes.firstOrNull { it.uuid == assetId }
                                ?.takeIf { PaymentLabelUtils.isFreeAndViewingPermitted(it.paymentLabel) }
                        }
                        // Wrapping in a list turns a missing episode into an empty list, which
                        // makes the paired flag false.
                        listOfNotNull(permittedEpisode)
                    }.G { asset to it.isNotEmpty() }
                        .P(qj.a_2.c())
                } else {
                    // An asset that is not a series never counts as a free episode.
                    t.F(asset to false)
                }
            }
            .H(gj.a_2.a())
            .subscribeBy(
                onError = { Ek.a_2.a.b(it) },
                onSuccess = { (asset, isFreeEpisode) ->
                    Ek.a_2.a.a("RESOLVER: $asset")
                    when {
                        // Order of checks: an unauthenticated user always gets the login prompt.
                        // Any download state other than Empty, or a free permitted episode, allows
                        // the download. Otherwise handlePlayback may post a prompt. Example:
                        // authenticated, state Empty, no free episode and purchased makes
                        // handlePlayback return false, so onCanBeDownloaded runs.
                        !isAuthenticated() -> postAssetEvent(callLocation = "button_download_from_vod_asset")
                        downloadState !is DownloadState.Empty -> onCanBeDownloaded()
                        isFreeEpisode -> onCanBeDownloaded()
                        handlePlayback(asset) -> Unit
                        else -> onCanBeDownloaded()
                    }
                },
            )
            .let { pj.a_2.a(it, disposables) }
    }

    /**
     * Sends the failure through purchaseResolver with the current asset's payment-label type, or
     * SVOD if none, and turns the result into an event or a posted failure.
     */
    fun resolvePurchaseFailure(assetId: String, parentAssetId: String = assetId, failure: Failure) {
        Ek.a_2.a.a("RESOLVER: $assetId $failure")

        val type = currentAsset?.paymentLabel?.type ?: ProductType.SVOD

        purchaseResolver.createPurchaseErrorSingle(failure, parentAssetId, type)
            .P(qj.a_2.c())
            .H(gj.a_2.a())
            .N(
                { result ->
                    when (result) {
                        is PurchaseResolverData.Expired,
                        is PurchaseResolverData.SuperPowerGrace,
                        is PurchaseResolverData.Suggestion,
                        -> {
                            // Expired, grace and suggestion results all post the same subscription
                            // suggestion for the parent asset id.
                            postEvent(
                                ScreenEvent.SubSuggestionEvent(
                                    assetName = currentAssetName(),
                                    assetUuid = parentAssetId,
                                    offlineFlow = false,
                                    initialSubType = currentAsset?.paymentLabel?.type
                                        ?: ProductType.SVOD
                                )
                            )
                        }

                        is PurchaseResolverData.Error -> postEvent(ScreenEvent.RefreshEvent)
                    }
                },
                { e ->
                    when (e) {
                        is Failure -> when (e) {
                            is RemoteServerError.PlayerPurchaseFirstError -> {
                                // Errors that are not Failure are dropped. Purchase-first and
                                // blocked-account errors open the content-unavailable screen, an
                                // unknown server error asks for login, and any other failure is
                                // posted as is.
                                navigateToContentUnavailable(ContentUnavailableError.UnknownError)
                            }
                            is RemoteServerError.PlayerAccountBlockedError -> {
                                navigateToContentUnavailable(ContentUnavailableError.AccessDeniedError)
                            }
                            is RemoteServerError.UnknownServerError -> postAssetEvent()
                            else -> postFailure(e)
                        }
                    }
                },
            )
            .let { pj.a_2.a(it, disposables) }
    }

    /**
     * Offline loading reads the stored player status and treats the result as a Vod. Online
     * loading reads the database and falls back to the repository when that fails. Both record the
     * loaded asset as currentAsset.
     */
    private fun loadAssetObservable(assetUuid: String, isOffline: Boolean): t<Asset> =
        if (isOffline) {
            offlineAssetRepository.getPlayerStatus(assetUuid)
                .P(qj.a_2.c())
                .H(gj.a_2.a())
                .v { asset -> setCurrentVod(asset as Vod) }
                .G { asset -> asset as Asset }
        } else {
            t.D<Asset> { loadAssetFromDb(assetUuid) }
                .P(qj.a_2.c())
                .I { e -> fetchAssetOnError(assetUuid, e) }
                .H(gj.a_2.a())
                .v { asset -> setCurrentAsset(asset) }
        }

    private fun setCurrentVod(vod: Vod) {
        currentAsset = vod
    }

    /**
     * Calling this again replaces both references.
     */
    fun setLiveDataReferences(
        failureLiveData: SingleLiveEvent<Failure>,
        eventLive: SingleLiveEvent<ActionEvent>
    ) {
        this.failureLiveData = WeakReference(failureLiveData)
        this.eventLiveData = WeakReference(eventLive)
    }
}
