/*
 * Creates the AssetRepository in DataModule from the assets database, AssetApi, LiveChannelView
 * and an hj.a_2 value, forwarded in that order; the asset detail and reaction providers take the
 * result as input.
 */
package app.di2;

import app.api.AssetApi;
import app.content3.AssetRepository;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import app.livetv.channel.LiveChannelView;

public abstract class AssetRepositoryProvider implements dagger.internal.Factory {
    public static AssetRepository provide(DataModule dataModule, AssetsDb assetsDb, AssetApi assetApi, LiveChannelView liveChannelView, hj.a_2 compositeDisposable) {
        return (AssetRepository) dagger.internal.Preconditions.checkNotNullFromProvides(dataModule.provideAssetRepository(assetsDb, assetApi, liveChannelView, compositeDisposable));
    }
}
