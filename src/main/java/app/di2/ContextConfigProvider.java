/*
 * Returns the ResourceProvider that AppComponent.provideResourceProvider creates from the Context;
 * checkNotNull throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;

import app.resources2.ResourceProvider;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContextConfigProvider implements Factory
{
	public static ResourceProvider provideContextConfig(AppComponent appComponent, Context context)
	{
		return checkNotNull(appComponent.provideResourceProvider(context));
	}
}
