/*
 * Creates the CacheControlOverrideInterceptor through
 * NetworkComponent.provideCacheControlOverrideInterceptor, with the AppRemoteConfig as its only
 * input; a null interceptor makes checkNotNull throw NullPointerException during injection.
 */
package app.di2;

import app.config.remote.AppRemoteConfig;
import com.lordeLio.interceptor.CacheControlOverrideInterceptor;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class CacheControlInterceptorProvider implements Factory
{
	public static CacheControlOverrideInterceptor provideCacheControlInterceptor(
		NetworkComponent networkComponent,
		AppRemoteConfig appRemoteConfig
	) {
		return checkNotNull(networkComponent.provideCacheControlOverrideInterceptor(appRemoteConfig));
	}
}
