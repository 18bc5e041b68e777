/*
 * Decides whether a download may start for an asset and, if not, tells the UI why.
 * `resolveDownloadAction` fetches the parent asset (from the offline store, or from the local
 * database falling back to the repository), checks series episodes for paid ones, then either
 * calls the caller's callback or posts a login or subscription event. `tryResolveDownloadError`
 * turns a download failure into purchase, content-unavailable or login events through
 * `PurchaseResolver`. Results reach the UI only through the LiveData handed to `bindLiveData`, so
 * it must be bound first. `selectedAsset`, set by each successful fetch, is shared by the event
 * builders.
 */
package com.ixdezo.android_avocado.base

import androidx.lifecycle.MutableLiveData
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android.domain.model.menu.service.PurchaseResolverData
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import app.analytics4.ContentSourceRegistry
import com.ixdezo.android_avocado.analytics.model.Content
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.subscription.contentError.ContentUnavailableErrorMapper
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableError
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ShowContentUnavailableAction
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver
import com.ixdezo.android_avocado.util.isPaid
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import timber.log.Timber

class AvailabilityResolver(
    private val assetRepository: AssetRepository,
    private val offlineAssetRepository: OfflineAssetRepository,
    private val assetsDb: AssetsDb,
    private val analyticsManager: AnalyticsManager,
    private val resourceProvider: ResourcesProvider,
    private val purchaseResolver: PurchaseResolver,
    private val contentErrorMapper: ContentUnavailableErrorMapper,
    private val authRepository: AuthRepository,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider
) {

    /**
     * Holds the subscriptions from both public entry points.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until a fetch succeeds, so an early login event carries a null id and name and
     * `getSelectedAssetName` yields an empty string.
     */
    private var selectedAsset: Asset? = null
    /**
     * Held weakly so this resolver does not keep the screen's LiveData alive; once cleared or
     * never bound, events are silently dropped.
     */
    private var eventLiveDataRef: WeakReference<MutableLiveData<in ActionEvent>>? = null
    private var failureLiveDataRef: WeakReference<MutableLiveData<in Failure>>? = null

    fun resolveDownloadAction(
        assetId: String,
        parentAssetId: String = assetId,
        downloadState: DownloadState = DownloadState.Idle,
        offlineMode: Boolean = false,
        onCanBeDownloaded: () -> Unit
    ) {
        // The parent asset is fetched, not `assetId`; for a single movie both ids are equal
        // through the default argument.
        fetchAsset(parentAssetId, offlineMode)
            .flatMap { asset ->
                when (asset.type) {
                    // Only series need an episode lookup; every other type pairs the asset with
                    // false.
                    Asset.AssetType.SERIES -> {
                        Single.fromCallable {
                            // Episodes are read from the favorite DAO by parent uuid;
                            // non-`Episode` rows are discarded.
                            val episodes = assetsDb.getAssetFavoriteDao().getEpisodesByParentUuid(parentAssetId).filterIsInstance<Episode>()
                            // For the series itself, any episode with a paid label qualifies; for
                            // a specific episode, say id "e2" under parent "s1", only "e2" counts,
                            // and only when its label is paid, otherwise the list is empty and the
                            // flag is false.
                            val downloadAsset = if (assetId == parentAssetId) {
                                episodes.firstOrNull { it.paymentLabel.isPaid() }
                            } else {
                                episodes.firstOrNull { it.uuid == assetId }
                                    ?.takeIf { it.paymentLabel.isPaid() }
                            }
                            // Yields zero or one element, so `isNotEmpty()` below is the
                            // paid-episode flag.
                            listOfNotNull(downloadAsset)
                        }
                            .map { asset to it.isNotEmpty() }
                            .subscribeOn(Schedulers.io())
                    }

                    else -> Single.just(asset to false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (it is Failure) postFailure(it)
                },
                onSuccess = { (asset, onlyPaidEpisodesAvailable) ->
                    Timber.d("RESOLVER: $asset")
                    when {
                        // Login is checked first, so an unauthorized user never reaches the state
                        // or purchase checks.
                        !isAuthorized() -> showLoginRequired()
                        // Any state other than `Idle` skips the purchase checks and proceeds
                        // straight to the callback.
                        downloadState !is DownloadState.Idle -> onCanBeDownloaded()
                        onlyPaidEpisodesAvailable -> onCanBeDownloaded()
                        else -> if (!resolveAssetAccess(asset)) onCanBeDownloaded()
                    }
                }
            )
            .addTo(disposables)
    }

    private fun isAuthorized() = authRepository.isLoggedIn()

    /**
     * True only when the user is logged out, free access is enabled and the asset is not
     * purchased.
     */
    private fun shouldRequirePurchase(isAssetPurchased: Boolean) =
        !isAuthorized() && isFreeAccessEnabled() && !isAssetPurchased

    /**
     * Returns true when it posted a blocking event and false when the download may proceed.
     */
    private fun resolveAssetAccess(asset: Asset): Boolean {
        // A null `isPurchased` counts as not purchased.
        val isAssetPurchased = asset.isPurchased == true

        return when {
            shouldRequirePurchase(isAssetPurchased) -> {
                showLoginRequired()
                true
            }

            // A purchase flag that is false or null leads to a subscription offer.
            !isAssetPurchased -> {
                showSubscriptionSuggestion(asset)
                true
            }

            else -> false
        }
    }

    /**
     * Public, so screens can request the login prompt directly; it describes whichever asset was
     * fetched last.
     */
    fun showLoginRequired() {
        postActionEvent(
            AssetDetailsEvents.LoginEvent(
                resourceProvider.getStringOrEmpty(R.string.auth_first_to_play_assets),
                selectedAsset?.uuid,
                selectedAsset?.name
            )
        )
    }

    /**
     * `assetId` is only logged; the purchase lookup uses `parentAssetId`.
     */
    fun tryResolveDownloadError(
        assetId: String,
        parentAssetId: String = assetId,
        failure: Failure
    ) {
        Timber.d("RESOLVER: $assetId $failure")

        // The payment label's type is matched to `ProductType` by enum name, so a name without a
        // counterpart makes `valueOf` throw; with no selected asset, label or type, SVOD is used.
        val productType = selectedAsset?.paymentLabel?.type?.let { ProductType.valueOf(it.name) } ?: ProductType.SVOD
        purchaseResolver.createPurchaseErrorSingle(failure, parentAssetId, productType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                when (data) {
                    is PurchaseResolverData.Error -> postActionEvent(AssetDetailsEvents.SubErrorEvent)
                    is PurchaseResolverData.Expired,
                    is PurchaseResolverData.SuperPowerGrace,
                    is PurchaseResolverData.Suggestion -> postActionEvent(
                        AssetDetailsEvents.SubSuggestionEvent(getSelectedAssetName(), parentAssetId, false)
                    )
                }
            }, {
                // Errors that are not `Failure` are dropped after this check; known server errors
                // become navigation or a login prompt, and any other failure is posted to the
                // failure LiveData.
                if (it is Failure) {
                    when (it) {
                        is RemoteServerError.PlayerPurchaseFirstError -> {
                            navigateToContentUnavailable(ContentUnavailableError.AssetUnavailable)
                        }

                        is RemoteServerError.PlayerAccountBlockedError -> {
                            navigateToContentUnavailable(ContentUnavailableError.SubscriptionExpiredFTTB)
                        }

                        is RemoteServerError.UnknownServerError -> {
                            showLoginRequired()
                        }

                        else -> postFailure(it)
                    }
                }
            })
            .addTo(disposables)
    }

    /**
     * A second call replaces the previous references, so only the latest screen receives events.
     */
    fun bindLiveData(
        failureLiveData: MutableLiveData<in Failure>,
        eventLive: MutableLiveData<in ActionEvent>
    ) {
        failureLiveDataRef = WeakReference(failureLiveData)
        eventLiveDataRef = WeakReference(eventLive)
    }

    private fun fetchAsset(
        assetId: String,
        offlineMode: Boolean
    ): Single<Asset> {
        // Offline mode reads only the local offline store; `map` merely widens the type to
        // `Asset`.
        return if (offlineMode) {
            offlineAssetRepository.getVod(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { selectedAsset = it }
                .map<Asset> { it }
        } else {
            // Cached asset first; on a miss or error the repository is asked
            Single.fromCallable<Asset> { findCachedAsset(assetId) }
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { assetRepository.getAsset(assetId) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { selectedAsset = it }
        }
    }

    /**
     * Uses the play DAO, not the favorite DAO used for episodes.
     */
    private fun findCachedAsset(assetId: String): Asset? {
        return assetsDb.getAssetPlayDao().findVodById(assetId)
    }

    private fun navigateToContentUnavailable(
        contentUnavailableError: ContentUnavailableError
    ) {
        Timber.d("RESOLVER: navigateToContentUnavailable: $contentUnavailableError")
        // The mapper builds the payload that `ShowContentUnavailableAction` carries to the screen.
        val payload = contentErrorMapper.createPayload(contentUnavailableError)
        postActionEvent(ShowContentUnavailableAction(payload))
    }

    private fun showSubscriptionSuggestion(assetModel: Asset) {
        // The analytics content takes its name from `selectedAsset`, which on the
        // `resolveDownloadAction` path is this same fetched asset.
        val content = Content(assetModel.uuid, getSelectedAssetName(), Content.Type.fromAssetType(assetModel.type))
        val source = ContentSourceRegistry.getSource(content)
        // Source and content are set on the logger before the event is posted, so logging
        // triggered by the suggestion sees this asset.
        analyticsManager.compositeEventLogger.setSource(source)
        analyticsManager.compositeEventLogger.setContent(content)
        postActionEvent(
            AssetDetailsEvents.SubSuggestionEvent(
                assetModel.name,
                assetModel.uuid,
                false,
            )
        )
    }

    /**
     * `value` is set synchronously, which LiveData allows only on the main thread; every caller
     * here runs after `observeOn(mainThread)`.
     */
    private fun postActionEvent(event: ActionEvent?) {
        if (event != null) {
            eventLiveDataRef?.get()?.value = event
        }
    }

    /**
     * Like `postActionEvent`, null input and an unbound or collected LiveData both leave nothing
     * posted.
     */
    private fun postFailure(failure: Failure?) {
        if (failure != null) {
            failureLiveDataRef?.get()?.value = failure
        }
    }

    private fun getSelectedAssetName() = selectedAsset?.name.orEmpty()

    private fun isFreeAccessEnabled() = freeAccessFeatureProvider.isFreeAccessEnabled()
}
