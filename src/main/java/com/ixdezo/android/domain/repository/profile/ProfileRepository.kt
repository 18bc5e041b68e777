package com.ixdezo.android.domain.repository.profile

import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Extends UserInMemoryStorage, so one object serves both the cached user state and the profile
 * operations below.
 */
interface ProfileRepository : UserInMemoryStorage {

    fun getUserProfile(): Single<UserProfile>
    fun getProfiles(): Single<List<UserProfile>>
    fun getKidsProfiles(): Single<List<UserProfile>>
    fun getAccountInfo(): Single<User>
    /**
     * Verifying for an asset and purchasing a product both take the admin password with the target
     * id.
     */
    fun verifyAdminPasswordForAsset(assetId: String, adminPassword: String): Single<User>
    fun purchaseProduct(productId: String, adminPassword: String): Single<*>
    fun registerAdultProfile(registrationData: RegistrationData.Adult): Single<User>
    fun registerKidsProfile(registrationData: RegistrationData.Kids): Single<User>
    fun registerUser(user: RegistrationData): Completable
    fun verifyPinCode(pinCode: String): Single<User>
    fun recoverPasswordByEmail(email: String): Single<User>
    fun changePassword(oldPassword: String, newPassword: String): Single<User>
    fun changeUserType(userType: UserType): Single<UserProfile>
    fun setLanguage(language: String): Single<UserProfile>
    fun updateUserProfile(user: User): Single<User>
    fun resetPassword(userId: String, newPassword: String): Single<User>
    fun deleteProfile(id: String): Completable
    fun setParentalControlEnabled(enable: Boolean): Completable
    /**
     * Reports its outcome as a Boolean, whereas setParentalControlEnabled only signals completion
     * or error.
     */
    fun setPinCode(pinCode: String): Single<Boolean>
    fun checkPinCodeStatus(): Single<Boolean>
    fun confirmPassword(password: String): Completable
    fun confirmOtp(otp: String): Completable
    fun requestOtpForRecovery(): Completable
    fun setSwipeCount(swipes: Int): Completable
    fun setPurchaseConfirmationEnabled(enable: Boolean): Completable
    /**
     * setSkipPinCodeSetup, setPinCodeStatus and hasPinCode return no Rx type, so callers get no
     * completion or error signal from them.
     */
    fun setSkipPinCodeSetup(toSkip: Boolean)
    fun setPinCodeStatus(newValue: Boolean)
    fun hasPinCode(): Boolean
    fun resetPinCodeStatus(): Completable
}
