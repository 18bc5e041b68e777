/*
 * Declares one method, injectProfileManagement, taking a ProfileManagementFragment and returning
 * nothing.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

public interface ProfileManagementInjector {
    void injectProfileManagement(ProfileManagementFragment profileManagement);
}
