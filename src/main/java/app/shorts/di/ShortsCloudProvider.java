/*
 * Static factory that wraps the view history in the module's view-history action and returns it as
 * ShortsViewHistoryUseCase. A null module result throws instead of propagating.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import history.ShortsViewHistory;

import shorts.tracking.ShortsViewHistoryUseCase;

public abstract class ShortsCloudProvider implements Factory {
    public static ShortsViewHistoryUseCase provideCloud(ShortsUseCaseModule module,
      ShortsViewHistory history) {
        return (ShortsViewHistoryUseCase)Preconditions.checkNotNullFromProvides(module.provideViewHistoryAction(history));
    }
}
