package app.di2;

import app.downloads.data.LastLocationStore;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import di.DiModule;
import di.Provision;

public abstract class LastLocationStoreProvider implements DiModule {
    /**
     * Takes the same DownloadsDb type as DownloadDaoProvider and DownloadRepositoryProvider.
     */
    public static LastLocationStore provide(ContentDataModule module, DownloadsDb downloadsDb) {
        return Provision.requireProvided(module.provideDownloadStorage(downloadsDb));
    }
}
