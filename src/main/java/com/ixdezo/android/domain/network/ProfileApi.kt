/*
 * Declares profile management: creating adult and kids profiles, editing and deleting additional
 * ones, and reading the user profile, child users, settings and avatars. It also covers changing
 * credentials, the PIN code and the purchase or admin password requirements.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.login.Avatar
import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android.domain.model.login.UserProfile

import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileApi {
    /**
     * Each creation call takes the matching RegistrationData subtype and emits the resulting User.
     */
    fun requestCreateAdultProfile(registrationData: RegistrationData.Adult): Single<User>
    fun requestCreateKidsProfile(registrationData: RegistrationData.Kids): Single<User>
    /**
     * Editing accepts any RegistrationData, while requestUpdateUserProfile accepts only the Adult
     * subtype.
     */
    fun requestEditAdditionalProfile(registrationData: RegistrationData): Completable
    fun requestDeleteAdditionalProfile(id: String): Completable
    fun requestUserProfile(): Single<UserProfile>
    fun requestChildUsers(): Single<List<User>>
    fun requestUpdateUserProfile(user: RegistrationData.Adult): Single<Boolean>
    fun requestLocaleUpdating(language: String): Single<Boolean>
    fun requestUpdateEmail(email: String): Single<Boolean>
    /**
     * Both recovery calls only signal completion or error; verification takes the OTP as a string.
     */
    fun requestOtpForRecovery(): Completable
    fun requestVerifyOtpForRecovery(otp: String): Completable
    fun requestChangePassword(oldPassword: String, newPassword: String): Single<Boolean>
    /**
     * The PIN code is checked, updated, queried or reset through separate calls, and the first
     * three emit a Boolean.
     */
    fun requestCheckPinCode(pinCode: String): Single<Boolean>
    fun requestUpdatePinCode(pinCode: String): Single<Boolean>
    fun requestCheckPinCodeStatus(): Single<Boolean>
    fun requestTogglePurchaseRequirePassword(enable: Boolean): Completable
    fun requestToggleSwitchAdminRequirePassword(enable: Boolean): Completable
    fun requestProfileSettings(): Single<ProfileSettings>
    fun requestAvailableListAvatars(userType: UserType): Single<List<Avatar>>
    fun requestResetPinCodeStatus(): Completable
    /**
     * Purchase initiation takes a product or asset id together with a password.
     */
    fun requestInitProductPurchase(productId: String, password: String): Single<Boolean>
    fun requestInitAssetPurchase(assetId: String, password: String): Single<Boolean>
    fun requestChangePasswordForUser(userId: String, password: String): Single<Boolean>
    fun requestChangeAdminPassword(password: String): Completable
    fun requestConfirmAge21(isConfirmed: Boolean): Single<Boolean>
}
