/*
 * Provides a DataSourceProvider by calling WildfireModule.provideNetworkInfo and casting its
 * result after Dagger's not-null check.
 */
package app.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.remote2.DataSourceProvider;

public abstract class DataSourceProviderResolver implements Factory {
    public static DataSourceProvider resolve(WildfireModule wildfireModule) {
        return (DataSourceProvider) Preconditions.checkNotNullFromProvides(wildfireModule.provideNetworkInfo());
    }
}
