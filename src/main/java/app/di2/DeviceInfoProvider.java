/*
 * Returns a content.DeviceInfoProvider, written fully qualified because this class has the same
 * simple name, built by AppComponent.provideConfigurationStore from the Context.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class DeviceInfoProvider implements Factory
{
	public static content.DeviceInfoProvider provideDeviceInfo(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideConfigurationStore(context));
	}
}
