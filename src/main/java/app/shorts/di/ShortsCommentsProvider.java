/*
 * Returns a ShortsDataSourceFactory that the data source module builds from the player's
 * DataSourceFactoryProvider. A null result throws instead of being injected.
 */
package app.shorts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.player.config.DataSourceFactoryProvider;

import shortsplayer.ShortsDataSourceFactory;

public abstract class ShortsCommentsProvider implements Factory {
    public static ShortsDataSourceFactory provideComments(DataSourceModule module,
      DataSourceFactoryProvider provider) {
        return (ShortsDataSourceFactory)Preconditions.checkNotNullFromProvides(module.provideDataSourceFactory(provider));
    }
}
