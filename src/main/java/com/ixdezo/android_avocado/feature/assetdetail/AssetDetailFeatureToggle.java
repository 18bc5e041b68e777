/*
 * Toggle whose isEnabled always returns true without evaluating any condition.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

public abstract class AssetDetailFeatureToggle {
	public static boolean isEnabled() {
		return true;
	}
}
