package com.ixdezo.android_avocado.feature.menu.profile.child;

import com.ixdezo.android.domain.model.login.UpdateUserData;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adult passwords pass through, with null mapped to "". Kids always yield "".
 */
public abstract class UpdateUserDataPasswords {

    public static final String getPassword(UpdateUserData updateUserData) {
        return resolvePassword(updateUserData);
    }

    private static final String resolvePassword(UpdateUserData updateUserData) {
        String password;
        if (updateUserData instanceof UpdateUserData.Adult) {
            password = ((UpdateUserData.Adult) updateUserData).getPassword();
            if (password == null) {
                password = "";
            }
        } else {
            // Any other subtype, or a null argument, throws NoWhenBranchMatchedException.
            if (!(updateUserData instanceof UpdateUserData.Kids)) {
                throw new NoWhenBranchMatchedException();
            }
            password = "";
        }
        return password;
    }
}
