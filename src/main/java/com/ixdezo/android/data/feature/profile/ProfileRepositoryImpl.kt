/*
 * Implements the profile repository mostly by handing each call straight to ProfileApi and
 * returning its Rx result unchanged. A few calls also keep local state. A successful email or
 * profile update is saved to UserPreference, and fetched child users are pushed into the in-memory
 * storage. Swipe counts, the skip flag and the pin-entered flag are read or written only on the
 * device. Because UserInMemoryStorage is delegated to localCache, reading children through this
 * repository returns what getKidsProfiles last stored. The doOnSuccess, fromCallable and
 * fromAction steps run only when the returned stream is subscribed.
 */
package com.ixdezo.android.data.feature.profile

import androidx.lifecycle.LiveData
import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile
import com.ixdezo.android.domain.model.login.UserType
import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.preference.LivePreference
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class ProfileRepositoryImpl(
    private val api: ProfileApi,
    private val userPrefs: UserPreference,
    private val livePrefs: LivePreference,
    private val localCache: UserInMemoryStorage
) : ProfileRepository, UserInMemoryStorage by localCache {

    override fun requestOtpForRecovery() = api.requestOtpForRecovery()

    /**
     * The email is saved only after the server reports success; on error the stored email stays as
     * it was.
     */
    override fun recoverPasswordByEmail(email: String) = api.requestUpdateEmail(email)
        .doOnSuccess { userPrefs.setEmail(email) }

    override fun confirmOtp(otp: String) = api.requestVerifyOtpForRecovery(otp)

    override fun verifyPinCode(pinCode: String) = api.requestCheckPinCode(pinCode)

    /**
     * Reads the stored swipe count on subscription rather than on call, so a setSwipeCount that
     * completed earlier in the same chain is visible.
     */
    override fun getUserProfile(): Single<Int> = Single.fromCallable { userPrefs.getSwipes() }

    override fun setLanguage(language: String): Single<Boolean> = api.requestLocaleUpdating(language)

    /**
     * Sends the adult form built by toAdult but stores the original User, so the saved copy keeps
     * the birth date as text.
     */
    override fun updateUserProfile(user: User): Single<Boolean> = api.requestUpdateUserProfile(user.toAdult())
        .doOnSuccess { userPrefs.setUser(user) }

    override fun confirmPassword(password: String): Completable = api.requestChangeAdminPassword(password)

    override fun setPurchaseConfirmationEnabled(enable: Boolean): Completable =
        api.requestTogglePurchaseRequirePassword(enable)

    override fun setPinCode(pinCode: String): Single<Boolean> = api.requestUpdatePinCode(pinCode)

    override fun checkPinCodeStatus(): Single<Boolean> = api.requestCheckPinCodeStatus()

    /**
     * Goes to LivePreference rather than UserPreference, unlike the other local flags here.
     */
    override fun setPinCodeStatus(newValue: Boolean) = livePrefs.setPinCodeEntered(newValue)

    override fun registerUser(user: RegistrationData): Completable =
        api.requestEditAdditionalProfile(user)

    override fun registerAdultProfile(registrationData: RegistrationData.Adult): Single<User> =
        api.requestCreateAdultProfile(registrationData)

    /**
     * Answers from the logged-in flag in user preferences, with no network call.
     */
    override fun hasPinCode(): Boolean = userPrefs.isLoggedIn()

    override fun setSkipPinCodeSetup(toSkip: Boolean) = userPrefs.setSkipOnboarding(toSkip)

    override fun changePassword(oldPassword: String, newPassword: String): Single<Boolean> =
        api.requestChangePassword(oldPassword, newPassword)

    /**
     * Nothing is written until the Completable is subscribed.
     */
    override fun setSwipeCount(swipes: Int): Completable =
        Completable.fromAction { userPrefs.setSwipes(swipes) }

    override fun registerKidsProfile(registrationData: RegistrationData.Kids): Single<User> =
        api.requestCreateKidsProfile(registrationData)

    override fun verifyAdminPasswordForAsset(assetId: String, adminPassword: String): Single<Boolean> =
        api.requestInitAssetPurchase(assetId, adminPassword)

    override fun purchaseProduct(productId: String, adminPassword: String): Single<Boolean> =
        api.requestInitProductPurchase(productId, adminPassword)

    override fun resetPinCodeStatus() = api.requestResetPinCodeStatus()

    override fun resetPassword(userId: String, newPassword: String) =
        api.requestChangePasswordForUser(userId, newPassword)

    override fun setParentalControlEnabled(enable: Boolean): Completable =
        api.requestToggleSwitchAdminRequirePassword(enable)

    override fun getProfiles() = api.requestProfileSettings()

    override fun getAccountInfo(): Single<UserProfile> = api.requestUserProfile()

    override fun changeUserType(userType: UserType): Single<List<Avatar>> =
        api.requestAvailableListAvatars(userType)

    /**
     * Children are cached only on success; a failed request leaves the in-memory storage
     * untouched.
     */
    override fun getKidsProfiles() = api.requestChildUsers()
        .doOnSuccess { localCache.setChildren(it, false) }

    override fun deleteProfile(id: String): Completable = api.requestDeleteAdditionalProfile(id)

    /**
     * The update call takes the adult form; the stored birth date is the server's epoch
     * milliseconds as text.
     */
    private fun User.toAdult() =
        RegistrationData.Adult(id, firstName.orEmpty(), lastName, email, gender, birthDate?.toLongOrNull()?.let(::Date), avatar)
}
