package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import app.remote2.NetworkInfoHelper;

import repository.ShortsRepository;

import tv.oneplusone.shorts.use_case.GetShortsUseCase;

public abstract class ShortsGetUseCaseProvider implements DiModule {
    /**
     * Fetching shorts depends on both the shorts repository and NetworkInfoHelper.
     */
    public static GetShortsUseCase provideGetShorts(ShortsUseCaseModule module,
      ShortsRepository repository, NetworkInfoHelper helper) {
        return (GetShortsUseCase)NullChecks.checkNotNull(module.provideGetShortsUseCase(repository, helper));
    }
}
