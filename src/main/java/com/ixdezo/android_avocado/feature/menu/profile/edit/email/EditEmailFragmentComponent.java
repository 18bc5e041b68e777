package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

/**
 * EditEmailFragmentBase calls injectFragment at most once per fragment instance, guarded by its
 * injected flag.
 */
public interface EditEmailFragmentComponent {
    void injectFragment(EditEmailFragment editEmailFragment);
}
