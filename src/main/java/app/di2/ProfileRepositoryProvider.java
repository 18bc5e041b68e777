package app.di2;

import download.mapper2.DownloadStateMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ProfileRepositoryProvider implements DiModule
{
	/**
	 * Returns the DownloadStateMapper from the data component's provideTimelineMapper, with no
	 * inputs.
	 */
	public static DownloadStateMapper provideProfileRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideTimelineMapper());
	}
}
