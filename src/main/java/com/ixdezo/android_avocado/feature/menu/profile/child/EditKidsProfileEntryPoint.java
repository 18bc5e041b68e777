package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface EditKidsProfileEntryPoint {

    /**
     * Called at most once per fragment.
     */
    void injectEditKidsProfileFragment(EditKidsProfileFragment editKidsProfileFragment);
}
