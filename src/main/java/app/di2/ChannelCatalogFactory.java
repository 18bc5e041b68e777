/*
 * Static provider that builds a DataRepository through AppModule2.provideDataRepository from the
 * given AnalyticsParams, returned via inject.Preconditions.checkNotNull.
 */
package app.di2;

import app.elasticsearch.AnalyticsParams;
import analyticsdata.DataRepository;

public abstract class ChannelCatalogFactory implements dagger.internal.Factory {
    public static DataRepository provideChannelCatalog(AppModule2 appModule2, AnalyticsParams analyticsParams) {
        return inject.Preconditions.checkNotNull(appModule2.provideDataRepository(analyticsParams));
    }
}
