/*
 * Declares one inject hook for an edit profile password fragment.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public interface EditProfilePasswordFragmentInjector {
   void inject(EditProfilePasswordFragment fragment);
}
