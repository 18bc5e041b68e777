/*
 * Builds the ShortsRepository from the API, the remote config and the ShortsCache that
 * ShortsLocalProvider supplies. Null results throw, and the repository then feeds
 * ShortsGetUseCaseProvider.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.remote.AppRemoteConfig;

import api.ShortsApi;

import domain.ShortsCache;
import domain.ShortsRepository;

public abstract class ShortsSyncProvider implements Factory {
    public static ShortsRepository provideSync(ShortsRepositoryModule module,
      ShortsApi api, AppRemoteConfig config, ShortsCache store) {
        return (ShortsRepository)Preconditions.checkNotNullFromProvides(module.provideShortsRepository(api, config, store));
    }
}
