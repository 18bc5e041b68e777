/*
 * Returns the OkHttp Cache that NetworkComponent.provideHttpCache creates for the given Context;
 * checkNotNull throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;

import okhttp3.Cache;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class HttpCacheProvider implements Factory
{
	public static Cache provideHttpCache(NetworkComponent networkComponent, Context context)
	{
		return checkNotNull(networkComponent.provideHttpCache(context));
	}
}
