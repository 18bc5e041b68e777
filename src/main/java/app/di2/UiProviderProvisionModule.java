package app.di2;

import android.content.Context;

import tv.oneplusone.core.ui.provider.DisplayInfoProvider;

import inject.DiModule;
import inject.NullChecks;

public abstract class UiProviderProvisionModule implements  DiModule {

	/**
	 * Uses the UiResourceModule.INSTANCE singleton, so only the Context must be supplied.
	 */
	public static DisplayInfoProvider provideUiProvider(Context context) {
		return NullChecks.checkNotNull(UiResourceModule.INSTANCE.provideDisplayInfoProvider(context));
	}
}
