/*
 * Derives a LastLocationStore from the DownloadsDb through provideDownloadStorage.
 * AssetDetailUseCaseProvider lists this store among its inputs, and a null result is rejected.
 */
package app.di2;

import app.downloads.data.LastLocationStore;
import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LastLocationStoreProvider implements Factory {
    public static LastLocationStore provide(ContentDataModule module, DownloadsDb downloadsDb) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloadStorage(downloadsDb));
    }
}
