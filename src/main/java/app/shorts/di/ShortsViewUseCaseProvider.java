/*
 * Static factory that returns the module's recommend use case typed as UnimplementedShortsActionB.
 * checkNotNullFromProvides throws on null, so a null is never injected.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionB;

public abstract class ShortsViewUseCaseProvider implements Factory {
    public static UnimplementedShortsActionB provideShortsViewUseCase(ShortsUseCaseModule module) {
        return (UnimplementedShortsActionB)Preconditions.checkNotNullFromProvides(module.provideShortsRecommendUseCase());
    }
}
