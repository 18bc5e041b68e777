/*
 * Static provider that obtains a ContentAreaRepository from
 * ContentDataModule.provideContentRepository. It forwards the API, live channel view, assets
 * database and device info provider in order, then passes the result through
 * inject.Preconditions.checkNotNull.
 */
package app.di2;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;

import app.api.ContentAreaApi;
import contentrepository.ContentAreaRepository;
import content.DeviceInfoProvider;
import app.livetv.channel.LiveChannelView;

public abstract class AssetsRepositoryFactory implements dagger.internal.Factory {
    public static ContentAreaRepository provideAssetsRepository(ContentDataModule contentDataModule, ContentAreaApi contentAreaApi, LiveChannelView liveChannelView, AssetsDb assetsDb, DeviceInfoProvider deviceInfoProvider) {
        return inject.Preconditions.checkNotNull(contentDataModule.provideContentRepository(contentAreaApi, liveChannelView, assetsDb, deviceInfoProvider));
    }
}
