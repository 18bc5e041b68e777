/*
 * Returns the DownloadStateMapper from DataComponent.provideTimelineMapper, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import download.mapper2.DownloadStateMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ProfileRepositoryProvider implements Factory
{
	public static DownloadStateMapper provideProfileRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideTimelineMapper());
	}
}
