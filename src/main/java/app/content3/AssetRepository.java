/*
 * Declares the asset data contract: loading an asset and its details, seasons, episodes, series,
 * trailer, cast and related lists; per-asset state changes such as watched, favorite, hidden or
 * removed, which return nothing; and recommendation actions. Asynchronous results come back as
 * untyped RxJava Single, Observable or Completable values, so callers must know what each one
 * emits. The nested DefaultImpls helper forwards to getAsset and may null out the asset type.
 */
package app.content3;

import com.ixdezo.android.domain.model.asset.Asset;

import app.livetv.channel.LiveChannelView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AssetRepository extends LiveChannelView {

    /**
     * Implementations must accept a null assetType, because the DefaultImpls helper can pass one.
     */
    Single getAsset(String assetId, Asset.AssetType assetType);

    Single getAssetDetails(String assetId);

    Single loadSeason(String assetId);

    Single loadEpisodes(String seasonId);

    Single loadSeries(String seriesId);

    void markAsViewed(String assetId);

    void clearAsset(String assetId);

    void clearAll();

    void removeAsset(String assetId);

    void setWatched(String assetId, boolean watched);

    void deleteAsset(String assetId);

    void hideAsset(String assetId);

    void setFavorite(String assetId, boolean isFav);

    Observable observeProgress(String assetId);

    Single observeAsset(String assetId);

    Completable getSyncState();

    Single loadTrailer(String assetId);

    Single loadCast(String assetId);

    Single rateRecommendation(String assetId, int rating);

    Single recommendAsset(String assetId);

    Single doNotRecommendAsset(String assetId);

    Single loadSimilar(String assetId);

    Single loadRecommendations(String assetId, int start, int limit, int sectionSize);

    Single loadRelated(String assetId);

    abstract class DefaultImpls {
        // Calls getAsset with a null asset type when bit 2 of the mask marks it as defaulted.
        public static Single getAsset$default(AssetRepository repository, String assetId, Asset.AssetType assetType, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before getAsset is
            // reached.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsset");
            }
            return repository.getAsset(assetId, (mask & 2) != 0 ? null : assetType);
        }
    }
}
