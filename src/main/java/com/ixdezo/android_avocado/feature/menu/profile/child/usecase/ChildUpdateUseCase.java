package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.UserType;

import ej.a_2;
import ej.g_2;
import ej.t;

/**
 * prepareProfileUpdate and saveProfile take the same RegistrationData but return different types,
 * g_2 and a_2.
 */
public interface ChildUpdateUseCase {
    t loadByUserType(UserType userType);

    g_2 prepareProfileUpdate(RegistrationData updateUserData);

    a_2 saveProfile(RegistrationData updateUserData);

    t setKidsMode(boolean enabled);
}
