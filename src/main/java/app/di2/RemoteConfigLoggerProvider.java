package app.di2;

import app.avocado.RemoteConfigLogger;
import app.elasticsearch.ElasticSearchHelper;
import di.DiModule;
import di.Provision;

public abstract class RemoteConfigLoggerProvider implements DiModule {
    /**
     * The component builds the logger from the ElasticSearchHelper passed in.
     */
    public static RemoteConfigLogger provide(AppComponent component, ElasticSearchHelper searchHelper) {
        return Provision.requireProvided(component.provideSearchHelper(searchHelper));
    }
}
