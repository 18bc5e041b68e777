package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaRouterProvider implements Factory {
    /**
     * Returns whatever the cast module's route selector method yields, passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static androidx.mediarouter.media.m_2 provide(CastPipModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMediaRouteSelector());
    }
}
