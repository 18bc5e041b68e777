/*
 * Returns the PlayInfoSource that ClientComponent.providePlayInfoRepository builds from the
 * PlayableInfoApi and ExternalRepositories, in that order; checkNotNull throws
 * NullPointerException if the component returns null.
 */
package app.di2;

import app.api.PlayableInfoApi;
import playinfo.PlayInfoSource;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class SportsRepositoryProvider implements Factory
{
	public static PlayInfoSource provideSportsRepository(
		ClientComponent clientComponent,
		PlayableInfoApi playableInfoApi,
		ExternalRepositories externalRepositories
	) {
		return checkNotNull(
			clientComponent.providePlayInfoRepository(playableInfoApi, externalRepositories)
		);
	}
}
