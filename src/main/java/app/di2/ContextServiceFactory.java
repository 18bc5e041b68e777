/*
 * Static provider that gets a CastState from CastPipModule.provideCastSessionManagerProvider with
 * the given Context, returned via inject.Preconditions.checkNotNull.
 */
package app.di2;

import android.content.Context;

import cast.CastState;

public abstract class ContextServiceFactory implements dagger.internal.Factory {
    public static CastState provideContextService(CastPipModule castPipModule, Context context) {
        return inject.Preconditions.checkNotNull(castPipModule.provideCastSessionManagerProvider(context));
    }
}
