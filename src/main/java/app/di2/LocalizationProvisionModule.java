/*
 * Supplies a NetworkInfoHelper that NetworkModule2 builds from the Android context, throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote2.NetworkInfoHelper;

public abstract class LocalizationProvisionModule implements  Factory {

	public static NetworkInfoHelper provideLocalizationSource(NetworkModule2 module, Context context) {
		return Preconditions.checkNotNull(module.provideNetworkInfoHelper(context));
	}
}
