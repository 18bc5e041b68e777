/*
 * Declares no members, so it offers only an implicit no-argument constructor.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public class ProfilePasswordSettingsFragmentDirections {
}
