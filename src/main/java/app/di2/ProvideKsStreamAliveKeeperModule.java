/*
 * Builds a KsStreamAliveKeeper through the app component from a RequestExecutor and a
 * DataSourceProvider.
 */
package app.di2;

import app.remote2.DataSourceProvider;
import app.remote2.RequestExecutor;
import keepalive.KsStreamAliveKeeper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for KsStreamAliveKeeper class.
 */
public abstract class ProvideKsStreamAliveKeeperModule implements Factory {

	/**
	 * Delegates to provideKsStreamExecutor with the executor first and the provider second. A null
	 * result throws NullPointerException.
	 */
	public static KsStreamAliveKeeper provideKsStreamAliveKeeper(
			AppComponent appComponent, RequestExecutor requestExecutor, DataSourceProvider dataSourceProvider
	) {
        return Preconditions.checkNotNull(appComponent.provideKsStreamExecutor(requestExecutor, dataSourceProvider));
	}
}
