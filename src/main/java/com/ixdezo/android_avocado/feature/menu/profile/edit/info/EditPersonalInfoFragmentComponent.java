package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

/**
 * injectFragment is called at most once per fragment instance.
 */
public interface EditPersonalInfoFragmentComponent {
    void injectFragment(EditPersonalInfoFragment editPersonalInfoFragment);
}
