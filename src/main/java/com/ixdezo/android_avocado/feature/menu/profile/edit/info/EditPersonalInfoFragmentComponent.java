package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

/**
 * EditPersonalInfoFragmentBase calls injectFragment at most once per fragment instance, guarded by
 * its injected flag.
 */
public interface EditPersonalInfoFragmentComponent {
    void injectFragment(EditPersonalInfoFragment editPersonalInfoFragment);
}
