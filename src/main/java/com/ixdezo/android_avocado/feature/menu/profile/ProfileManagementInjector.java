package com.ixdezo.android_avocado.feature.menu.profile;

/**
 * The profile management base casts its component to this type before injecting.
 */
public interface ProfileManagementInjector {
    void injectProfileManagement(ProfileManagementFragment profileManagement);
}
