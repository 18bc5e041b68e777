package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.login.RegistrationData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileApi {
    /**
     * Takes only the Adult subtype, while the Kids subtype goes to its own call.
     */
    fun requestCreateAdultProfile(registrationData: RegistrationData.Adult): Single<Any>
    fun requestCreateKidsProfile(registrationData: RegistrationData.Kids): Single<Any>
    /**
     * Takes the base RegistrationData, so either subtype is accepted.
     */
    fun requestEditAdditionalProfile(registrationData: RegistrationData): Completable
    fun requestDeleteAdditionalProfile(id: String): Completable
    fun requestUserProfile(): Single<Any>
    fun requestChildUsers(): Single<Any>
    fun requestUpdateUserProfile(user: User): Single<Any>
    fun requestLocaleUpdating(language: String): Single<Any>
    fun requestUpdateEmail(email: String): Single<Any>
    fun requestOtpForRecovery(): Completable
    fun requestVerifyOtpForRecovery(otp: String): Completable
    fun requestChangePassword(oldPassword: String, newPassword: String): Single<Any>
    fun requestCheckPinCode(pinCode: String): Single<Any>
    fun requestUpdatePinCode(pinCode: String): Single<Any>
    fun requestCheckPinCodeStatus(): Single<Any>
    /**
     * Toggles return Completable, so no payload comes back.
     */
    fun requestTogglePurchaseRequirePassword(enable: Boolean): Completable
    fun requestToggleSwitchAdminRequirePassword(enable: Boolean): Completable
    fun requestProfileSettings(): Single<Any>
    fun requestAvailableListAvatars(userType: UserType): Single<Any>
    fun requestResetPinCodeStatus(): Completable
    /**
     * Both purchase starts need the password along with the id.
     */
    fun requestInitProductPurchase(productId: String, password: String): Single<Any>
    fun requestInitAssetPurchase(assetId: String, password: String): Single<Any>
    /**
     * userId may be null, while password must be given.
     */
    fun requestChangePasswordForUser(userId: String?, password: String): Single<Any>
    fun requestChangeAdminPassword(password: String): Completable
}
