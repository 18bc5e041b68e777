package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface EditAdultProfileEntryPoint {

    /**
     * Called at most once per fragment, from EditAdultProfileFragmentBase.injectIfNeeded.
     */
    void injectEditAdultProfileFragment(EditAdultProfileFragment editAdultProfileFragment);
}
