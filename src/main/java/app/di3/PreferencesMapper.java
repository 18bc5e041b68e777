package app.di3;

import android.content.SharedPreferences;

import app.domain.offline.OfflineDownloadItem;
import Ti.c_2;
import Ti.d_2;

public abstract class PreferencesMapper implements d_2 {

    /**
     * Returns the module's download preference for these preferences, cast to OfflineDownloadItem.
     */
    public static OfflineDownloadItem fromPreferences(DownloadModule module, SharedPreferences preferences) {
        return (OfflineDownloadItem) c_2.c(module.provideDownloadPreference(preferences));
    }
}
