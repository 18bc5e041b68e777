package password

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The account's admin password: change it, recover it by a one-time code, set another profile's
 * password, whether purchases and switching to the admin profile ask for it, and the purchases it
 * confirms.
 */
interface AdminPasswordInteractor {
    fun initProductPurchase(productId: String, adminPassword: String): Single<Boolean>
    fun changeAdminPassword(password: String): Completable
    fun verifyOtpForRecovery(otp: String): Completable
    fun initAssetPurchase(assetId: String, adminPassword: String): Single<Boolean>
    fun changePassword(oldPassword: String, newPassword: String): Single<Boolean>
    fun changePasswordForUser(userId: String, newPassword: String): Single<Boolean>
    fun togglePurchaseRequirePassword(requirePassword: Boolean): Completable
    fun toggleSwitchAdminRequirePassword(requirePassword: Boolean): Completable
    fun requestOtpForRecovery(): Completable
}
