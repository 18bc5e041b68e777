package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

/**
 * EditAdminProfilePasswordFragmentBase calls injectFragment at most once per fragment instance.
 */
public interface EditAdminProfilePasswordFragmentComponent {
    void injectFragment(EditAdminProfilePasswordFragment editAdminProfilePasswordFragment);
}
