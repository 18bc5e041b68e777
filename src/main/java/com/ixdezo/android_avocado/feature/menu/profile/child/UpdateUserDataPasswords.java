/*
 * Chooses a password for a RegistrationData: an Adult's own password, or "" when that is null; ""
 * for Kids; and NoWhenBranchMatchedException for any other type, including null input.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.domain.model.login.RegistrationData;

import kotlin.NoWhenBranchMatchedException;

public abstract class UpdateUserDataPasswords {

    /**
     * Public entry point; it adds nothing to the private resolver.
     */
    public static final String getPassword(RegistrationData updateUserData) {
        return resolvePassword(updateUserData);
    }

    private static final String resolvePassword(RegistrationData updateUserData) {
        String password;
        if (updateUserData instanceof RegistrationData.Adult) {
            password = ((RegistrationData.Adult) updateUserData).getPassword();
            if (password == null) {
                password = "";
            }
        } else {
            if (!(updateUserData instanceof RegistrationData.Kids)) {
                throw new NoWhenBranchMatchedException();
            }
            password = "";
        }
        return password;
    }
}
