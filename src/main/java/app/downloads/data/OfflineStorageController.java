package app.downloads.data;

import Fj.a_2;
import Fj.l_2;

import com.ixdezo.android.domain.model.play.offline.Storage;

public interface OfflineStorageController {

    void removeAll();

    void setWifiOnly(boolean isWifiOnly);

    void updateProgress(String contentId, int progress);

    void setPriority(int priority);

    void setStorage(Storage storage);

    /**
     * Starts a download for contentId, reporting through onStart and result.
     */
    void startDownload(String contentId, a_2 onStart, l_2 result);
}
