package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface ProfilePasswordSettingsEntryPoint {

    /**
     * Called at most once per fragment, from ProfilePasswordSettingsFragmentBase.injectIfNeeded.
     */
    void injectProfilePasswordSettingsFragment(ProfilePasswordSettingsFragment profilePasswordSettingsFragment);
}
