/*
 * Supplies a ConfigProvider from ContentDataModule, using remote config and an Android Context.
 */
package app.di2;

import android.content.Context;
import app.config.remote.AppRemoteConfig;
import configprovider.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ConfigProvider class.
 */
public abstract class ProvideConfigProviderModule implements Factory {

	/**
	 * Delegates to provideGroupPaging with remote config first and context second. A null result
	 * throws NullPointerException.
	 */
	public static ConfigProvider provideConfigProvider(
			ContentDataModule contentDataModule, AppRemoteConfig appRemoteConfig, Context context
	) {
        return Preconditions.checkNotNull(contentDataModule.provideGroupPaging(appRemoteConfig, context));
	}
}
