/*
 * Declares one method that receives a CreateProfileFragment; what it does is left to implementers.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface CreateProfileEntryPoint {

    void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
