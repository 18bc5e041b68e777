package app.di2;

import app.content.mapping.InfoBannerMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ProgressRepositoryProvider implements DiModule
{
	/**
	 * Returns the InfoBannerMapper from the data component's provideProgramInfoMapper.
	 */
	public static InfoBannerMapper provideProgressRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideProgramInfoMapper());
	}
}
