/*
 * Turns the DownloadsDb into a DownloadDao via provideDownloadLocalRepository.
 * DownloadRepositoryProvider takes that DownloadDao as one of its inputs.
 */
package app.di2;

import app.downloads.data.DownloadDao;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DownloadDaoProvider implements Factory {
    public static DownloadDao provide(ContentDataModule module, DownloadsDb dao) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloadLocalRepository(dao));
    }
}
