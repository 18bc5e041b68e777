/*
 * Obtains a RemoteConfigLogger from AppComponent's provideSearchHelper, given an
 * ElasticSearchHelper, and throws a NullPointerException if the component returns null.
 */
package app.di2;

import app.avocado.RemoteConfigLogger;
import app.elasticsearch.ElasticSearchHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RemoteConfigLoggerProvider implements Factory {
    public static RemoteConfigLogger provide(AppComponent component, ElasticSearchHelper searchHelper) {
        return Preconditions.checkNotNullFromProvides(component.provideSearchHelper(searchHelper));
    }
}
