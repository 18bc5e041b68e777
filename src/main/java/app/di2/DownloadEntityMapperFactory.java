/*
 * Static provider returning ContentDataModule's DownloadEntityMapper from provideDownloadMapper,
 * passed through inject.Preconditions.checkNotNull.
 */
package app.di2;

import download.mapper.DownloadEntityMapper;

public abstract class DownloadEntityMapperFactory implements dagger.internal.Factory {
    public static DownloadEntityMapper provideDownloadEntityMapper(ContentDataModule contentDataModule) {
        return inject.Preconditions.checkNotNull(contentDataModule.provideDownloadMapper());
    }
}
