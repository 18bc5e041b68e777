/*
 * Saves, and reads back per asset id, a position with player status and asset type; every method
 * returns an RxJava Single.
 */
package app.downloads.data;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus;

import io.reactivex.Single;

public interface LastLocationStore {

    Single saveLastLocation(String assetId, Asset.AssetType assetType, LastLocationPlayerStatus lastLocationPlayerStatus, int position);

    Single getLastLocation(String assetId);

    Single getPlayerStatus(String assetId);
}
