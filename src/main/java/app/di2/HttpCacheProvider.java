package app.di2;

import android.content.Context;

import okhttp3.Cache;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class HttpCacheProvider implements DiModule
{
	/**
	 * The OkHttp Cache is created by the network component for this context.
	 */
	public static Cache provideHttpCache(NetworkComponent networkComponent, Context context)
	{
		return checkNotNull(networkComponent.provideHttpCache(context));
	}
}
