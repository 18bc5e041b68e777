/*
 * Static factory that returns the module's dislike use case typed as UnimplementedShortsActionA.
 * checkNotNullFromProvides throws if the module returns null, so null is never injected.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.oneplusone.shorts.data.feature.asset_actions.use_cases.UnimplementedShortsActionA;

public abstract class ShortsActionUseCaseProvider implements Factory {
    public static UnimplementedShortsActionA provideShortsActionUseCase(ShortsUseCaseModule module) {
        return (UnimplementedShortsActionA)Preconditions.checkNotNullFromProvides(module.provideShortsDislikeUseCase());
    }
}
