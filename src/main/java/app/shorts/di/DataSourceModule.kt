/*
 * Builds the shorts data source factory around the shared factory provider, creating a new factory
 * on each call.
 */
package app.shorts.di

import app.player.config.DataSourceFactoryProvider
import shortsplayer.ShortsDataSourceFactory

internal class DataSourceModule {

    fun provideDataSourceFactory(
        dataSourceFactoryProvider: DataSourceFactoryProvider,
    ): ShortsDataSourceFactory {
        return ShortsDataSourceFactory(dataSourceFactoryProvider)
    }
}
