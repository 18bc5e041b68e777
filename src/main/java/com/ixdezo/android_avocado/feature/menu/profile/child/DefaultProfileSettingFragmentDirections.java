/*
 * Declares no navigation actions for DefaultProfileSettingFragment; the class has no members.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public class DefaultProfileSettingFragmentDirections {
}
