/*
 * Decides what should happen when playback of an asset is requested, and returns one Result for
 * the caller to act on. The checks run in a fixed order and the first match wins: connectivity,
 * then the purchase requirement, then the PIN, then offline mode, then whether the content can be
 * bought or subscribed to. Authentication and free-access flags come from the delegated
 * IUserSessionState, and connectivity comes from NetworkChecker.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.domain.exception.Failure
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState

class AssetPlayFlowCheckPolicyUseCase(
    private val userSessionState: IUserSessionState,
    private val networkChecker: NetworkChecker
) : IUserSessionState by userSessionState {

    /**
     * Example: with no network and offlineMode false, the result is Error before the model is
     * looked at; with offlineMode true the network check is skipped and, once the purchase and PIN
     * checks pass, Nothing is returned. A null model yields Nothing whenever the network check
     * passes.
     */
    fun checkPlayPolicy(
        assetModel: BaseAssetModel?,
        uuid: String = "",
        offlineMode: Boolean
    ): Result {
        if (isNetworkAvailable().not() && offlineMode.not()) {
            return Result.Error(OfflineAssetError())
        }

        if (assetModel != null) {
            val isAvailable = isContentItemAvailable(assetModel, uuid)

            if (requiresPurchase(assetModel.isPurchased, isAvailable)) {
                return Result.NotAuthorized
            }
            if (assetModel.pinProtected && assetModel.pinCodeValid.not()) {
                return Result.AskPinCode
            }
            if (offlineMode) {
                return Result.Nothing
            }
            // Reached only when online: a free item plays, otherwise the minimal price product's
            // type decides between buying and subscribing.
            if (assetModel.isPurchased.not()) {
                return when (isAvailable) {
                    true -> Result.Nothing
                    false -> when (isTransactional(assetModel)) {
                        true -> Result.CanBuy
                        false -> Result.CanSubscribe
                    }
                }
            }
        }
        return Result.Nothing
    }

    private fun findFirstAvailableItem(assetModel: AssetModel): AssetAuxInfo.ContentItem? {
        return assetModel.seasons
            .flatMap { it.episodes }
            .firstOrNull { it.freeLabel }
    }

    /**
     * A missing minimal price product gives null, which matches neither type, so such assets fall
     * through to CanSubscribe.
     */
    private fun isTransactional(assetModel: BaseAssetModel): Boolean {
        return with(assetModel.minimalPriceProduct?.productType) {
            this == ProductType.EST || this == ProductType.TVOD
        }
    }

    /**
     * Any model that is not an AssetModel counts as unavailable. An episode found by uuid decides
     * on its own, so a matching episode with freeLabel false gives false; the fallback to the
     * first free episode applies only when no uuid matches, as with the default empty uuid.
     */
    private fun isContentItemAvailable(assetModel: BaseAssetModel, contentItemUUID: String): Boolean {
        return when (assetModel) {
            is AssetModel -> {
                // Falls back to the first available episode when the requested one is not found
                (assetModel.seasons.flatMap { it.episodes }.firstOrNull {
                    it.uuid == contentItemUUID
                }?.freeLabel ?: findFirstAvailableItem(assetModel)?.freeLabel) == true
            }
            else -> false
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return networkChecker.isConnected()
    }

    /**
     * True only for an unauthenticated session with free access enabled, on an unpurchased asset
     * whose item is not free; an authenticated user always passes this check.
     */
    private fun requiresPurchase(isAssetPurchased: Boolean, isFree: Boolean): Boolean {
        return (!isAuthenticated() && isFreeAccessEnabled() && !isAssetPurchased) && !isFree
    }

    sealed class Result {
        data object Nothing : Result()
        class Error(val failure: Failure) : Result()
        data object NotAuthorized : Result()
        data object CanSubscribe : Result()
        data object CanBuy : Result()
        data object AskPinCode : Result()
        data object CheckStateWithForcePlay : Result()
    }

}
