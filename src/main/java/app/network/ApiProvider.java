package app.network;

import analytics.AnalyticsLogger;
import Ti.c_2;
import Ti.d_2;

import android.content.Context;

public abstract class ApiProvider implements d_2 {

    /**
     * Builds a new engine from the context on every call, since this method caches nothing.
     */
    public static AnalyticsLogger provideApi(Context context) {
        return c_2.c(ContextFactory.INSTANCE.createEngine(context));
    }
}
