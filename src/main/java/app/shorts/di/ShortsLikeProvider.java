/*
 * Builds the like use case from the asset repository through the use-case module. Dagger's null
 * check throws instead of letting null through.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.content3.AssetRepository;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.ShortsLikeUseCase;

public abstract class ShortsLikeProvider implements Factory {
    public static ShortsLikeUseCase provideShortsLike(ShortsUseCaseModule module,
      AssetRepository assets) {
        return (ShortsLikeUseCase)Preconditions.checkNotNullFromProvides(module.provideShortsLikeUseCase(assets));
    }
}
