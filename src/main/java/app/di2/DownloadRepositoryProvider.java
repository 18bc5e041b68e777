/*
 * Builds the DownloadRepository from both databases, the DownloadDao and two DownloadEntityMapper
 * values, and leaves construction to the content data module.
 */
package app.di2;

import app.downloads.data.DownloadRepository;
import app.downloads.data.DownloadDao;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import download.mapper.DownloadEntityMapper;

public abstract class DownloadRepositoryProvider implements Factory {
    /**
     * The two mapper parameters share one type, so only their position tells them apart. The
     * fourth argument goes in as the entity mapper and the fifth as the DTO mapper, and swapping
     * them would still compile.
     */
    public static DownloadRepository provide(ContentDataModule module, AssetsDb assetsDb, DownloadsDb downloadsDb, DownloadDao downloadDao, DownloadEntityMapper downloadEntityMapper, DownloadEntityMapper downloadDtoMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloadRepository(assetsDb, downloadsDb, downloadDao, downloadEntityMapper, downloadDtoMapper));
    }
}
