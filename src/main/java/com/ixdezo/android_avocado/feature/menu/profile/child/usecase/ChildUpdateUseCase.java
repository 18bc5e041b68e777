package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import com.ixdezo.android.domain.model.login.UpdateUserData;
import com.ixdezo.android.domain.model.login.UserType;

import ej.a_2;
import ej.g_2;
import ej.t;

/**
 * prepareProfileUpdate and saveProfile take the same UpdateUserData but return different types,
 * g_2 and a_2.
 */
public interface ChildUpdateUseCase {
    t loadByUserType(UserType userType);

    g_2 prepareProfileUpdate(UpdateUserData updateUserData);

    a_2 saveProfile(UpdateUserData updateUserData);

    t setKidsMode(boolean enabled);
}
