/*
 * Returns the InfoBannerMapper from DataComponent.provideProgramInfoMapper, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.content.mapping.InfoBannerMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ProgressRepositoryProvider implements Factory
{
	public static InfoBannerMapper provideProgressRepository(DataComponent dataComponent)
	{
		return checkNotNull(dataComponent.provideProgramInfoMapper());
	}
}
