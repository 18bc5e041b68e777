/*
 * Supplies an AssetUrlResolver from the UiResourceModule singleton. It takes a
 * DisplayInfoProvider, the type UiProviderProvisionModule returns, and null results throw
 * NullPointerException.
 */
package app.di2;

import tv.oneplusone.core.ui.provider.DisplayInfoProvider;
import tv.oneplusone.core.ui.utils.AssetUrlResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetUrlProvisionModule implements  Factory {

	public static AssetUrlResolver provideAssetUrlResolver(DisplayInfoProvider displayInfoProvider) {
		return Preconditions.checkNotNull(UiResourceModule.INSTANCE.provideAssetUrlResolver(displayInfoProvider));
	}
}
