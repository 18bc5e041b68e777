/*
 * Provides a NetworkMonitor made by AppComponent from an Android Context, and turns a null result
 * into a NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.util.NetworkMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetworkMonitorProvider implements Factory {
    public static NetworkMonitor provide(AppComponent component, Context context) {
        return Preconditions.checkNotNullFromProvides(component.provideNetworkMonitor(context));
    }
}
