package security

import app.api.ProfileApi
import ej.a_2
import ej.t
import domain.AdminPasswordInteractor

/**
 * Every call forwards its arguments unchanged to the profile API, so empty passwords or ids reach
 * the server as given.
 */
class AdminPasswordRepository(
    private val api: ProfileApi
) : AdminPasswordInteractor {

    override fun initProductPurchase(productId: String, adminPassword: String): t {
        return api.requestInitProductPurchase(productId, adminPassword)
    }

    override fun changeAdminPassword(password: String): a_2 {
        return api.requestChangeAdminPassword(password)
    }

    override fun verifyOtpForRecovery(otp: String): a_2 {
        return api.requestVerifyOtpForRecovery(otp)
    }

    override fun initAssetPurchase(assetId: String, adminPassword: String): t {
        return api.requestInitAssetPurchase(assetId, adminPassword)
    }

    override fun changePassword(oldPassword: String, newPassword: String): t {
        return api.requestChangePassword(oldPassword, newPassword)
    }

    /**
     * Sets the given user's password without the old one, unlike changePassword.
     */
    override fun changePasswordForUser(userId: String, newPassword: String): t {
        return api.requestChangePasswordForUser(userId, newPassword)
    }

    override fun togglePurchaseRequirePassword(requirePassword: Boolean): a_2 {
        return api.requestTogglePurchaseRequirePassword(requirePassword)
    }

    override fun toggleSwitchAdminRequirePassword(requirePassword: Boolean): a_2 {
        return api.requestToggleSwitchAdminRequirePassword(requirePassword)
    }

    override fun requestOtpForRecovery(): a_2 {
        return api.requestOtpForRecovery()
    }

}
