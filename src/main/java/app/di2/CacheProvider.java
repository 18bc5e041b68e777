package app.di2;

import android.content.Context;

import app.sport.mapper.SportCategoryMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class CacheProvider implements DiModule
{
	/**
	 * Returns the SportCategoryMapper that the app component builds from this context.
	 */
	public static SportCategoryMapper provideCache(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideSportCategoryMapper(context));
	}
}
