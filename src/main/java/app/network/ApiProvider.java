/*
 * Dagger-style provider that builds the analytics logger from a Context through ContextFactory and
 * throws if the result is null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.AnalyticsLogger;

import android.content.Context;

public abstract class ApiProvider implements d_2 {

    public static AnalyticsLogger provideApi(Context context) {
        return Preconditions.checkNotNullFromProvides(ContextFactory.INSTANCE.createEngine(context));
    }
}
