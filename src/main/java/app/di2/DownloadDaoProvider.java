package app.di2;

import app.downloads.data.DownloadDao;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import di.DiModule;
import di.Provision;

public abstract class DownloadDaoProvider implements DiModule {
    /**
     * The parameter named dao is the DownloadsDb; the returned DownloadDao is an input to
     * DownloadRepositoryProvider.
     */
    public static DownloadDao provide(ContentDataModule module, DownloadsDb dao) {
        return Provision.requireProvided(module.provideDownloadLocalRepository(dao));
    }
}
