package app.di2;

import android.content.Context;
import app.config.remote.AppRemoteConfig;
import configprovider.ConfigProvider;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for ConfigProvider class.
 */
public abstract class ProvideConfigProviderModule implements DiModule {

	/**
	 * ConfigProvider is built by provideGroupPaging from the remote config and then the Context.
	 */
	public static ConfigProvider provideConfigProvider(
			ContentDataModule contentDataModule, AppRemoteConfig appRemoteConfig, Context context
	) {
        return NullChecks.checkNotNull(contentDataModule.provideGroupPaging(appRemoteConfig, context));
	}
}
