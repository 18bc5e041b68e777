/*
 * Supplies the ToggleCallbackRegistry that the given AppComponent provides, taking no other inputs
 * and rejecting a null result with NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetActionsProvisionModule implements  Factory {

	public static ToggleCallbackRegistry provideAssetActionsDialog(AppComponent component) {
		return Preconditions.checkNotNull(component.provideToggleCallbackRegistry());
	}
}
