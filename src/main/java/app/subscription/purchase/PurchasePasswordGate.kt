/*
 * Checks whether a purchase must be confirmed with a password, and starts a purchase through the
 * password interactor. checkPasswordRequired returns false at once for an admin profile type.
 * Otherwise it emits the requestPasswordOnPurchase flag from the fetched user profile.
 * purchaseOrder picks the product or the asset purchase call from its isRequired flag.
 */
package app.subscription.purchase

import com.ixdezo.android.domain.model.login.ProfileSettings
import io.reactivex.Single
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import app.user.profile.UserManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import password.AdminPasswordInteractor

class PurchasePasswordGate(
    private val profileRepository: UserManager,
    private val userPasswordRepository: AdminPasswordInteractor,
    private val profileTypeConfigurationManager: UserProfileTypeConfigurationManager,
) {

    fun purchaseOrder(
        orderId: String, password: String, isRequired: Boolean
    ) = if (isRequired) {
        userPasswordRepository.initProductPurchase(orderId, password)
    } else {
        userPasswordRepository.initAssetPurchase(orderId, password)
    }

    fun checkPasswordRequired(): Single<Boolean> {
        // An admin profile never fetches the user profile, so no profile request is made in that
        // case.
        if (profileTypeConfigurationManager.getCurrentProfileType() is UserProfileType.AdminProfileType) {
            return Single.just(false)
        }
        return profileRepository.fetchUserProfile().flatMap { toPasswordRequiredSingle(it) }
    }

    private fun toPasswordRequiredSingle(settings: ProfileSettings) =
        Single.just(settings.requestPasswordOnPurchase)
}
