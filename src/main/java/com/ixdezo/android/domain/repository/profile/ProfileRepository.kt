/*
 * Declares account and profile operations on top of the in-memory user storage. These cover
 * fetching profiles and account info, registering adult and kids profiles, password, PIN and OTP
 * flows, parental-control and purchase-confirmation settings, and purchases checked with an admin
 * password. Most calls return a Single or Completable; only setSkipPinCodeSetup, setPinCodeStatus
 * and hasPinCode run synchronously.
 */
package com.ixdezo.android.domain.repository.profile

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileRepository : UserInMemoryStorage {

    /**
     * This emits an Int, not a profile object; getAccountInfo is the call that emits a
     * UserProfile.
     */
    fun getUserProfile(): Single<Int>
    fun getProfiles(): Single<ProfileSettings>
    fun getKidsProfiles(): Single<List<User>>
    fun getAccountInfo(): Single<UserProfile>
    fun verifyAdminPasswordForAsset(assetId: String, adminPassword: String): Single<Boolean>
    /**
     * The purchase result is untyped (Single<*>), so callers must know the concrete type they
     * receive.
     */
    fun purchaseProduct(productId: String, adminPassword: String): Single<*>
    fun registerAdultProfile(registrationData: RegistrationData.Adult): Single<User>
    fun registerKidsProfile(registrationData: RegistrationData.Kids): Single<User>
    /**
     * registerUser takes the RegistrationData base type and signals only completion, whereas the
     * adult and kids variants emit the created User.
     */
    fun registerUser(user: RegistrationData): Completable
    fun verifyPinCode(pinCode: String): Single<Boolean>
    fun recoverPasswordByEmail(email: String): Single<Boolean>
    fun changePassword(oldPassword: String, newPassword: String): Single<Boolean>
    /**
     * Changing the user type emits a list of Avatar values rather than the updated user.
     */
    fun changeUserType(userType: UserType): Single<List<Avatar>>
    fun setLanguage(language: String): Single<Boolean>
    fun updateUserProfile(user: User): Single<Boolean>
    fun resetPassword(userId: String, newPassword: String): Single<Boolean>
    fun deleteProfile(id: String): Completable
    fun setParentalControlEnabled(enable: Boolean): Completable
    fun setPinCode(pinCode: String): Single<Boolean>
    fun checkPinCodeStatus(): Single<Boolean>
    fun confirmPassword(password: String): Completable
    fun confirmOtp(otp: String): Completable
    fun requestOtpForRecovery(): Completable
    fun setSwipeCount(swipes: Int): Completable
    fun setPurchaseConfirmationEnabled(enable: Boolean): Completable
    fun setSkipPinCodeSetup(toSkip: Boolean)
    fun setPinCodeStatus(newValue: Boolean)
    /**
     * hasPinCode answers synchronously, whereas checkPinCodeStatus answers through a Single.
     */
    fun hasPinCode(): Boolean
    fun resetPinCodeStatus(): Completable
}
