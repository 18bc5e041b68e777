/*
 * Declares loading the active profile and all profiles, observing child changes, refreshing the
 * profile, and updating a child from RegistrationData.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import com.ixdezo.android.domain.model.login.RegistrationData;

import ej.n_2;
import ej.t;

public interface ChildProfileUseCase {
    t loadActiveProfile();

    t loadProfiles();

    n_2 observeChildChanges();

    t updateChildProfile(RegistrationData updateUserData);

    t refreshProfile();
}
