package com.ixdezo.android_avocado.feature.menu.profile;

/**
 * generatedComponent() must implement this, or the profile base's injectOnce throws.
 */
public interface ProfileFragmentInjector {
    void injectProfile(ProfileFragment profile);
}
