package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface ProfilePasswordSettingsEntryPoint {

    /**
     * Called at most once per fragment.
     */
    void injectProfilePasswordSettingsFragment(ProfilePasswordSettingsFragment profilePasswordSettingsFragment);
}
