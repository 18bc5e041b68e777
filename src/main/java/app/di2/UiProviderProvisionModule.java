/*
 * Supplies a DisplayInfoProvider from the UiResourceModule singleton and the Android context;
 * AssetUrlProvisionModule takes this type as its input.
 */
package app.di2;

import android.content.Context;

import tv.oneplusone.core.ui.provider.DisplayInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UiProviderProvisionModule implements  Factory {

	public static DisplayInfoProvider provideUiProvider(Context context) {
		return Preconditions.checkNotNull(UiResourceModule.INSTANCE.provideDisplayInfoProvider(context));
	}
}
