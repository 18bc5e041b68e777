package app.di2;

import tv.oneplusone.core.ui.provider.DisplayInfoProvider;
import tv.oneplusone.core.ui.utils.AssetUrlResolver;

import inject.DiModule;
import inject.NullChecks;

public abstract class AssetUrlProvisionModule implements  DiModule {

	/**
	 * Uses the UiResourceModule.INSTANCE singleton; the display info provider is forwarded as
	 * given.
	 */
	public static AssetUrlResolver provideAssetUrlResolver(DisplayInfoProvider displayInfoProvider) {
		return NullChecks.checkNotNull(UiResourceModule.INSTANCE.provideAssetUrlResolver(displayInfoProvider));
	}
}
