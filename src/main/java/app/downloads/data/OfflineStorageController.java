/*
 * Contract for offline downloads: removing all, Wi-Fi-only mode, priority, storage target,
 * per-content progress updates, and starting a download with Kotlin start and result callbacks.
 */
package app.downloads.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdezo.android.domain.model.play.offline.Storage;

public interface OfflineStorageController {

    void removeAll();

    void setWifiOnly(boolean isWifiOnly);

    void updateProgress(String contentId, int progress);

    void setPriority(int priority);

    void setStorage(Storage storage);

    void startDownload(String contentId, Function0 onStart, Function1 result);
}
