package app.di2;

import mapping.SourceMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ContentCacheProvider implements DiModule
{
	/**
	 * Returns the SourceMapper that the data component's provideSeasonMapper creates.
	 */
	public static SourceMapper provideContentCache(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideSeasonMapper());
	}
}
