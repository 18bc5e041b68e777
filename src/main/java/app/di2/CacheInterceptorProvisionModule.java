package app.di2;

import app.cache.CacheCleaner;
import inject.DiModule;
import inject.NullChecks;

public abstract class CacheInterceptorProvisionModule implements  DiModule {

	/**
	 * The HTTP cache is forwarded; the module returns the CacheCleaner for it.
	 */
	public static CacheCleaner provideCacheInterceptor(NetworkModule2 module, okhttp3.c_2 httpCache) {
		return NullChecks.checkNotNull(module.provideCacheCleaner(httpCache));
	}
}
