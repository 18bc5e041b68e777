package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

/**
 * injectFragment is called at most once per fragment instance.
 */
public interface EditEmailFragmentComponent {
    void injectFragment(EditEmailFragment editEmailFragment);
}
