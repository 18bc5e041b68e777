package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface EditAdultProfileEntryPoint {

    /**
     * Called at most once per fragment.
     */
    void injectEditAdultProfileFragment(EditAdultProfileFragment editAdultProfileFragment);
}
