package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import app.config.remote.AppRemoteConfig;

import api.ShortsApi;

import repository.ShortsCache;
import repository.ShortsRepository;

public abstract class ShortsSyncProvider implements DiModule {
    /**
     * Combines the API, remote config and ShortsCache store; argument order must match the module.
     */
    public static ShortsRepository provideSync(ShortsRepositoryModule module,
      ShortsApi api, AppRemoteConfig config, ShortsCache store) {
        return (ShortsRepository)NullChecks.checkNotNull(module.provideShortsRepository(api, config, store));
    }
}
