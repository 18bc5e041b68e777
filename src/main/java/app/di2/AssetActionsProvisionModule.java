package app.di2;

import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import inject.DiModule;
import inject.NullChecks;

public abstract class AssetActionsProvisionModule implements  DiModule {

	/**
	 * Returns the component's ToggleCallbackRegistry; whether it is shared is decided there.
	 */
	public static ToggleCallbackRegistry provideAssetActionsDialog(AppComponent component) {
		return NullChecks.checkNotNull(component.provideToggleCallbackRegistry());
	}
}
