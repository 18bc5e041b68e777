package app.api;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.UserType;

import ej.a_2;
import ej.t;

/**
 * Create calls take the Adult or Kids subtypes, but editing takes the base RegistrationData.
 */
public interface ProfileApi {
    t requestUserProfile();

    t requestChildUsers();

    t requestProfileSettings();

    t requestLocaleUpdating(String locale);

    t requestUpdateUserProfile(RegistrationData.Adult adult);

    t requestCreateKidsProfile(RegistrationData.Kids kids);

    t requestCreateAdultProfile(RegistrationData.Adult user);

    a_2 requestEditAdditionalProfile(RegistrationData user);

    a_2 requestDeleteAdditionalProfile(String id);

    t requestChangePasswordForUser(String id, String newPassword);

    t requestInitProductPurchase(String productId, String price);

    t requestInitAssetPurchase(String id, String price);

    /**
     * The PIN is a String, so leading zeros survive unlike with an int.
     */
    t requestUpdatePinCode(String pinCode);

    t requestCheckPinCode(String pinCode);

    a_2 requestResetPinCodeStatus();

    /**
     * Old password comes first; both are Strings, so swapped arguments still compile.
     */
    t requestChangePassword(String oldPassword, String newPassword);

    a_2 requestTogglePurchaseRequirePassword(boolean isRequired);

    a_2 requestToggleSwitchAdminRequirePassword(boolean isRequired);

    /**
     * over21 is a primitive boolean, so it can never be null.
     */
    t requestConfirmAge21(boolean over21);

    t requestCheckPinCodeStatus();

    a_2 requestOtpForRecovery();

    a_2 requestVerifyOtpForRecovery(String otpCode);

    a_2 requestChangeAdminPassword(String newPassword);

    t requestUpdateEmail(String email);

    t requestAvailableListAvatars(UserType userType);
}
