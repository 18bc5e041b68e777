/*
 * Contract for an offline download entry with a settable storage type and an active flag.
 */
package app.domain.offline;

import com.ixdezo.android.domain.model.play.offline.StorageType;

public interface OfflineDownloadItem extends repository.OnboardingRepository {
    StorageType getStorageType();

    void setStorageType(StorageType storageType);
    
    boolean isActive();

    void setActive(boolean active);

}
