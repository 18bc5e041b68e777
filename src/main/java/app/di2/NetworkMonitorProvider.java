package app.di2;

import android.content.Context;

import com.ixdezo.android_avocado.util.NetworkMonitor;
import di.DiModule;
import di.Provision;

public abstract class NetworkMonitorProvider implements DiModule {
    /**
     * Built by the app component from a Context alone, like the mute controller.
     */
    public static NetworkMonitor provide(AppComponent component, Context context) {
        return Provision.requireProvided(component.provideNetworkMonitor(context));
    }
}
