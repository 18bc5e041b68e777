/*
 * Decides what access state a viewer has to an asset. It checks connectivity first, then login,
 * PIN, free access, purchase and product type, in a fixed order where the first matching rule
 * wins. Login status comes from the UserSessionState this class delegates to. The per-episode
 * purchase result is computed once and is used by both the login check and the later purchase
 * check.
 */
package com.ixdezo.android_avocado.feature.assetdetail.useCases

import app.asset2.AssetInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import app.remote2.NetworkInfoHelper
import session.UserSessionState
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android_avocado.feature.assetdetail.OfflineAssetError
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import tv.oneplusone.core.model.purchase.ProductType

class AssetAccessChecker(
    private val userSessionState: UserSessionState,
    private val networkChecker: NetworkInfoHelper
) : UserSessionState by userSessionState {

    /**
     * Possible outcomes of checkAccess; FailedState carries the failure, and the rest are
     * singletons.
     */
    sealed class AccessState {
        class FailedState(val failure: Failure) : AccessState()
        data object NotAuthorized : AccessState()
        data object CanBuy : AccessState()
        data object CanSubscribe : AccessState()
        data object AskPinCode : AccessState()
        data object NoAccess : AccessState() {
            override fun toString(): String = "Nothing"
        }
    }

    /**
     * NotAuthorized takes precedence over AskPinCode, which takes precedence over the free-access
     * and purchase shortcuts. A null asset while online yields NoAccess, the same result as when
     * nothing blocks.
     */
    fun checkAccess(assetInfo: AssetInfo?, uuid: String = "", isFreeAccessEnabled: Boolean): AccessState {
        // When offline, free access still lets the remaining checks run.
        if (!isOnline() && !isFreeAccessEnabled) return AccessState.FailedState(OfflineAssetError())

        assetInfo?.let {
            val purchased = isUuidPurchased(it, uuid)

            chcekSubscribeAccess(it, purchased)?.let { return it }
            checkPinCode(it)?.let { return it }

            if (isFreeAccessEnabled) return AccessState.NoAccess

            if (it.isPurchased())
                return AccessState.NoAccess

            if (purchased)
                return AccessState.NoAccess

            if (isTransactionalProduct(it))
                return AccessState.CanBuy

            return AccessState.CanSubscribe
        }

        return AccessState.NoAccess
    }

    private fun isOnline(): Boolean = networkChecker.isConnected()

    private fun chcekSubscribeAccess(
        assetInfo: AssetInfo,
        isActiveUuid: Boolean
    ): AccessState? {
        if (shouldSubscribe(assetInfo.isPurchased(), isActiveUuid))
            return AccessState.NotAuthorized
        return null
    }

    private fun checkPinCode(assetInfo: AssetInfo): AccessState? {
        if (assetInfo.pinProtected && !assetInfo.isPinVerified())
            return AccessState.AskPinCode
        return null
    }

    /**
     * Login is demanded only from a logged-out user when login is required and neither the asset
     * nor the matched episode is purchased.
     */
    private fun shouldSubscribe(
        isPurchased: Boolean,
        isActiveUuid: Boolean
    ): Boolean = !isLoggedIn() && isLoginRequired() && !isPurchased && !isActiveUuid

    private fun isTransactionalProduct(assetInfo: AssetInfo): Boolean {
        // A missing minimal-price product gives null, which is not in the list, so checkAccess
        // returns CanSubscribe.
        return assetInfo.minimalPriceProduct?.productType in listOf(ProductType.EST, ProductType.TVOD)
    }

    private fun isUuidPurchased(assetInfo: AssetInfo, uuid: String): Boolean {
        if (assetInfo is AssetModel) {
            val episodes = assetInfo.seasons.flatMap { it.episodes }
            // An episode found for the uuid decides by its own availability, so an unavailable
            // match gives false. Only when no episode matches, as with the empty default uuid,
            // does any available episode make the result true.
            val isActiveUuid = episodes.firstOrNull { it.uuid == uuid }?.isAvailable
                ?: findFirstAvailableItem(assetInfo)?.isAvailable
            return isActiveUuid ?: false
        }
        return false
    }

    private fun findFirstAvailableItem(assetModel: AssetModel): AssetAuxInfo.ContentItem? = assetModel.seasons
        .flatMap { it.episodes }
        .find { it.isAvailable }

}
