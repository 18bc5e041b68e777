/*
 * Combines the shorts repository and the network info helper into a GetShortsUseCase through the
 * module, and a null return throws. The repository parameter has the type that ShortsSyncProvider
 * returns.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote2.NetworkInfoHelper;

import domain.ShortsRepository;

import tv.oneplusone.shorts.use_case.GetShortsUseCase;

public abstract class ShortsGetUseCaseProvider implements Factory {
    public static GetShortsUseCase provideGetShorts(ShortsUseCaseModule module,
      ShortsRepository repository, NetworkInfoHelper helper) {
        return (GetShortsUseCase)Preconditions.checkNotNullFromProvides(module.provideGetShortsUseCase(repository, helper));
    }
}
