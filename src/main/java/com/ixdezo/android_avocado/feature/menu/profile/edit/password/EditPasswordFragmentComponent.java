package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

/**
 * injectFragment is called at most once per fragment instance.
 */
public interface EditPasswordFragmentComponent {
    void injectFragment(EditPasswordFragment editPasswordFragment);
}
