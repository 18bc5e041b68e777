/*
 * Reports the profile menu feature as enabled; isEnabled returns true unconditionally.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileMenuFeatureToggle {
	
	public static boolean isEnabled() {
		return true;
	}
}
