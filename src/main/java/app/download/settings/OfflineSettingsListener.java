/*
 * Receives offline settings choices one at a time: a language, a storage type and a download
 * track.
 */
package app.download.settings;

import app.asset.DownloadTrack;

import com.ixdezo.android.domain.model.play.Language;
import com.ixdezo.android.domain.model.play.offline.StorageType;

public interface OfflineSettingsListener {

    void setLanguage(Language language);
    void setStorageType(StorageType storageType);
    void setDownloadInfo(DownloadTrack downloadInfo);
}
