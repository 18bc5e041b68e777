/*
 * Declares remote calls for a single asset. They cover loading the asset by type, paging its
 * episodes by season, its event, trailer URL and a limited list of related assets. Saving the
 * playback position has a signed-in form and an anonymous form. The remaining calls add or remove
 * favourites and watch-list entries, like or dislike, and recommend or not recommend. Every method
 * returns a t.
 */
package app.api;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus;

import ej.t;

public interface AssetApi {
    t requestAsset(String assetId, Asset.AssetType assetType);

    t requestEpisodes(String assetId, int season, int page, int size);

    t requestEvent(String assetId);

    t postLastLocation(String assetId, LastLocationPlayerStatus status, int position);

    /**
     * Takes exactly the same arguments as postLastLocation, so only the method name selects the
     * anonymous form.
     */
    t postLastLocationAnonymously(String assetId, LastLocationPlayerStatus status, int position);

    t requestAssetTrailerUrl(String assetId);

    t requestRelatedAssets(String assetId, int limit);

    t requestAddToFavorites(String assetId);

    t requestRemoveFromFavorites(String assetId);

    t requestAddToWatchList(String assetId);

    t requestRemoveFromWatchList(String assetId);

    t requestDislikeAsset(String assetId, boolean disableMessage);

    t requestLikeAsset(String assetId, boolean disableMessage);

    t recommendAsset(String assetId);

    t doNotRecommendAsset(String assetId);
}
