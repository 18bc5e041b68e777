/*
 * Declares one method, injectProfile, taking a ProfileFragment and returning nothing.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

public interface ProfileFragmentInjector {
    void injectProfile(ProfileFragment profile);
}
