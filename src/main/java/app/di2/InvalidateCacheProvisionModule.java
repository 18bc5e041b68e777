/*
 * Supplies an InvalidateCacheInterceptor that NetworkModule2 builds from a CacheCleaner, the
 * AppRemoteConfig and a kotlinx.coroutines.N_2 value.
 */
package app.di2;

import com.lordeLio.interceptor.InvalidateCacheInterceptor;

import app.cache.CacheCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.remote.AppRemoteConfig;

public abstract class InvalidateCacheProvisionModule implements  Factory {

	/**
	 * The CacheCleaner parameter has the type CacheInterceptorProvisionModule returns. A null
	 * interceptor throws NullPointerException.
	 */
	public static InvalidateCacheInterceptor provideInvalidateCacheInterceptor(NetworkModule2 module, CacheCleaner cacheCleaner, AppRemoteConfig remoteConfig, kotlinx.coroutines.N_2 coroutineScope) {
		return Preconditions.checkNotNull(module.provideInvalidateCacheInterceptor(cacheCleaner, remoteConfig, coroutineScope));
	}
}
