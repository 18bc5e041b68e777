package app.shorts.di;

import inject.DiModule;
import inject.NullChecks;

import app.player.config.DataSourceFactoryProvider;

import datasource.ShortsDataSourceFactory;

public abstract class ShortsCommentsProvider implements DiModule {
    /**
     * Builds the shorts data source factory from the player's DataSourceFactoryProvider.
     */
    public static ShortsDataSourceFactory provideComments(DataSourceModule module,
      DataSourceFactoryProvider provider) {
        return (ShortsDataSourceFactory)NullChecks.checkNotNull(module.provideDataSourceFactory(provider));
    }
}
