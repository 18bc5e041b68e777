package app.di2;

import app.remote2.DataSourceProvider;
import app.remote2.RequestExecutor;
import keepalive.KsStreamAliveKeeper;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for KsStreamAliveKeeper class.
 */
public abstract class ProvideKsStreamAliveKeeperModule implements DiModule {

	/**
	 * The keeper is built by provideKsStreamExecutor from the request executor and the data source
	 * provider, in that order.
	 */
	public static KsStreamAliveKeeper provideKsStreamAliveKeeper(
			AppComponent appComponent, RequestExecutor requestExecutor, DataSourceProvider dataSourceProvider
	) {
        return NullChecks.checkNotNull(appComponent.provideKsStreamExecutor(requestExecutor, dataSourceProvider));
	}
}
