package app.di2;

import di.DiModule;
import di.Provision;

public abstract class MediaRouterProvider implements DiModule {
    /**
     * Returns whatever the cast module's route selector method yields, passed through
     * Provision.requireProvided.
     */
    public static androidx.mediarouter.media.m_2 provide(CastPipModule module) {
        return Provision.requireProvided(module.provideMediaRouteSelector());
    }
}
