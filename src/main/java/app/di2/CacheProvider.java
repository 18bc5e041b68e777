/*
 * Returns the SportCategoryMapper that AppComponent.provideSportCategoryMapper creates from the
 * Context, throwing NullPointerException through checkNotNull when the result is null.
 */
package app.di2;

import android.content.Context;

import app.sport.mapper.SportCategoryMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class CacheProvider implements Factory
{
	public static SportCategoryMapper provideCache(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideSportCategoryMapper(context));
	}
}
