package app.downloads.data;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus;

import ej.t;

public interface LastLocationStore {

    /**
     * Saves position along with asset type and player status for one assetId.
     */
    t saveLastLocation(String assetId, Asset.AssetType assetType, LastLocationPlayerStatus lastLocationPlayerStatus, int position);

    t getLastLocation(String assetId);

    t getPlayerStatus(String assetId);
}
