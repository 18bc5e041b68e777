/*
 * Declares a single method that injects members into a given CreateNewPasswordFragment.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface CreateNewPasswordFragmentEntryPoint {
    void injectFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
