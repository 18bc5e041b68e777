package app.di2;

import android.content.Context;

import inject.DiModule;
import inject.NullChecks;
import app.remote2.NetworkInfoHelper;

public abstract class LocalizationProvisionModule implements  DiModule {

	/**
	 * Only the Context reaches the network module, which returns a NetworkInfoHelper.
	 */
	public static NetworkInfoHelper provideLocalizationSource(NetworkModule2 module, Context context) {
		return NullChecks.checkNotNull(module.provideNetworkInfoHelper(context));
	}
}
