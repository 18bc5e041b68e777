package com.ixdezo.android_avocado.feature.menu.profile.child;

/**
 * Declares one inject hook for a create adult profile fragment.
 */
public interface CreateAdultProfileFragmentInjector {
   void inject(CreateAdultProfileFragment fragment);
}
