package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface CreateNewPasswordFragmentEntryPoint {
    /**
     * The base fragment casts generatedComponent() to this type, so that object must implement it.
     */
    void injectFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
