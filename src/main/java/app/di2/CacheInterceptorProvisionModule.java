/*
 * Supplies a CacheCleaner that NetworkModule2 builds from an okhttp3.c_2 value; a null cleaner
 * throws NullPointerException.
 */
package app.di2;

import app.cache.CacheCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheInterceptorProvisionModule implements  Factory {

	public static CacheCleaner provideCacheInterceptor(NetworkModule2 module, okhttp3.c_2 httpCache) {
		return Preconditions.checkNotNull(module.provideCacheCleaner(httpCache));
	}
}
