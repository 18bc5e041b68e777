/*
 * Implements the admin-password and purchase-authorization contract by passing each call straight
 * to the profile API. The class adds no caching, validation or state of its own.
 */
package security

import com.ixdezo.android.domain.network.ProfileApi
import io.reactivex.Completable
import io.reactivex.Single
import password.AdminPasswordInteractor

/**
 * Each method returns the API's Rx stream unchanged, so subscription, threading and errors are
 * left to the caller.
 */
class AdminPasswordRepository(
    private val api: ProfileApi
) : AdminPasswordInteractor {

    /**
     * The admin password is sent together with the product id, and the Single's boolean comes
     * straight from the API.
     */
    override fun initProductPurchase(productId: String, adminPassword: String): Single<Boolean> {
        return api.requestInitProductPurchase(productId, adminPassword)
    }

    override fun changeAdminPassword(password: String): Completable {
        return api.requestChangeAdminPassword(password)
    }

    /**
     * This takes the OTP that requestOtpForRecovery asks the API to issue.
     */
    override fun verifyOtpForRecovery(otp: String): Completable {
        return api.requestVerifyOtpForRecovery(otp)
    }

    override fun initAssetPurchase(assetId: String, adminPassword: String): Single<Boolean> {
        return api.requestInitAssetPurchase(assetId, adminPassword)
    }

    override fun changePassword(oldPassword: String, newPassword: String): Single<Boolean> {
        return api.requestChangePassword(oldPassword, newPassword)
    }

    override fun changePasswordForUser(userId: String, newPassword: String): Single<Boolean> {
        return api.requestChangePasswordForUser(userId, newPassword)
    }

    override fun togglePurchaseRequirePassword(requirePassword: Boolean): Completable {
        return api.requestTogglePurchaseRequirePassword(requirePassword)
    }

    override fun toggleSwitchAdminRequirePassword(requirePassword: Boolean): Completable {
        return api.requestToggleSwitchAdminRequirePassword(requirePassword)
    }

    override fun requestOtpForRecovery(): Completable {
        return api.requestOtpForRecovery()
    }

}
