package app.api;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.play.LastLocationPlayerStatus;

import io.reactivex.Single;

/**
 * All identifiers are plain Strings, so a mixed-up argument still compiles.
 */
public interface AssetApi {
    Single requestAsset(String assetId, Asset.AssetType assetType);

    Single requestEpisodes(String assetId, int season, int page, int size);

    Single requestEvent(String assetId);

    /**
     * Same parameters as the anonymous variant; only the method name selects which one runs.
     */
    Single postLastLocation(String assetId, LastLocationPlayerStatus status, int position);

    Single postLastLocationAnonymously(String assetId, LastLocationPlayerStatus status, int position);

    Single requestAssetTrailerUrl(String assetId);

    Single requestRelatedAssets(String assetId, int limit);

    Single requestAddToFavorites(String assetId);

    Single requestRemoveFromFavorites(String assetId);

    Single requestAddToWatchList(String assetId);

    Single requestRemoveFromWatchList(String assetId);

    /**
     * Like and dislike take the same arguments; swapping the call still compiles.
     */
    Single requestDislikeAsset(String assetId, boolean disableMessage);

    Single requestLikeAsset(String assetId, boolean disableMessage);

    Single recommendAsset(String assetId);

    Single doNotRecommendAsset(String assetId);
}
