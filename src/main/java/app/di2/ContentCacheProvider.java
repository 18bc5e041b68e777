/*
 * Returns the SourceMapper from DataComponent.provideSeasonMapper, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import mapping.SourceMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ContentCacheProvider implements Factory
{
	public static SourceMapper provideContentCache(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideSeasonMapper());
	}
}
