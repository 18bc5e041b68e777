package app.di2;

import android.content.Context;

import cast.CastState;

/**
 * Abstract and holds only a static provider for CastState.
 */
public abstract class ContextServiceFactory implements inject.DiModule {
    public static CastState provideContextService(CastPipModule castPipModule, Context context) {
        // The CastState comes from provideCastSessionManagerProvider and is checked for null.
        return inject.NullChecks.checkNotNull(castPipModule.provideCastSessionManagerProvider(context));
    }
}
