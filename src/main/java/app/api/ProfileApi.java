/*
 * Declares account and profile calls on RxJava Single or Completable. They cover reading the user,
 * child users and settings, and updating the locale, profile and email. Extra profiles can be
 * created, edited and deleted. Further calls handle passwords, PIN codes, purchase initiation, age
 * confirmation, OTP-based recovery and avatar lists for a user type.
 */
package app.api;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.UserType;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Create calls take the Adult or Kids subtypes, but editing takes the base RegistrationData.
 */
public interface ProfileApi {
    Single requestUserProfile();

    Single requestChildUsers();

    Single requestProfileSettings();

    Single requestLocaleUpdating(String locale);

    /**
     * Profile update accepts only the Adult subtype, like adult creation.
     */
    Single requestUpdateUserProfile(RegistrationData.Adult adult);

    Single requestCreateKidsProfile(RegistrationData.Kids kids);

    Single requestCreateAdultProfile(RegistrationData.Adult user);

    Completable requestEditAdditionalProfile(RegistrationData user);

    Completable requestDeleteAdditionalProfile(String id);

    /**
     * Sets another user's password by id without an old password, unlike requestChangePassword,
     * which requires the old one.
     */
    Single requestChangePasswordForUser(String id, String newPassword);

    /**
     * Both purchase-initiation calls pass the price as a String, not a number.
     */
    Single requestInitProductPurchase(String productId, String price);

    Single requestInitAssetPurchase(String id, String price);

    Single requestUpdatePinCode(String pinCode);

    Single requestCheckPinCode(String pinCode);

    Completable requestResetPinCodeStatus();

    Single requestChangePassword(String oldPassword, String newPassword);

    Completable requestTogglePurchaseRequirePassword(boolean isRequired);

    Completable requestToggleSwitchAdminRequirePassword(boolean isRequired);

    Single requestConfirmAge21(boolean over21);

    Single requestCheckPinCodeStatus();

    /**
     * Pairs with requestVerifyOtpForRecovery, which takes the OTP code as a String.
     */
    Completable requestOtpForRecovery();

    Completable requestVerifyOtpForRecovery(String otpCode);

    Completable requestChangeAdminPassword(String newPassword);

    Single requestUpdateEmail(String email);

    Single requestAvailableListAvatars(UserType userType);
}
