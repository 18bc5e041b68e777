/*
 * Gets an OfflineDownloadItem from the DownloadModule's provideDownloadPreference for the given
 * SharedPreferences; if the module returns null, checkNotNullFromProvides throws a
 * NullPointerException instead of passing null on.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import app.domain.offline.OfflineDownloadItem;
import dagger.internal.Factory;

public abstract class PreferencesMapper implements d_2 {

    public static OfflineDownloadItem fromPreferences(DownloadModule module, SharedPreferences preferences) {
        return (OfflineDownloadItem) Preconditions.checkNotNullFromProvides(module.provideDownloadPreference(preferences));
    }
}
