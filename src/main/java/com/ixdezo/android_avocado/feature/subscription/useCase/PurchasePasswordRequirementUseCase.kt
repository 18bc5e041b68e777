/*
 * Gates purchases behind a password: it reports whether the current profile must enter one and
 * sends the order and password to the profile repository. Admin profile types never need a
 * password; other profiles take the answer from their loaded profile data.
 */
package com.ixdezo.android_avocado.feature.subscription.useCase

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import io.reactivex.Single

class PurchasePasswordRequirementUseCase(
    private val profileRepository: ProfileRepository,
    private val profileTypeConfigurationManager: UserProfileTypeConfigurationManager,
) {
    /**
     * Promo orders go to purchaseProduct and all others to verifyAdminPasswordForAsset, both with
     * the same order id and password.
     */
    fun orderWithPassword(orderId: String, password: String, isPromo: Boolean) =
        if (isPromo) {
            profileRepository.purchaseProduct(orderId, password)
        } else {
            profileRepository.verifyAdminPasswordForAsset(orderId, password)
        }

    fun hasPasswordRequirement() = if (
        profileTypeConfigurationManager.getCurrentProfileType() is UserProfileType.AdminProfileType
    ) {
        Single.just(false)
    } else {
        profileRepository.getProfiles().flatMap { profiles ->
            Single.just(profiles.requestPasswordOnPurchase)
        }
    }
}
