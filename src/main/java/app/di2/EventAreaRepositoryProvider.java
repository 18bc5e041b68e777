/*
 * Builds the EventAreaRepository in ContentDataModule from ContentAreaApi, LiveChannelView, the
 * assets database and DeviceInfoProvider, forwarded in that order; the paging, flow and content
 * group use case providers take this repository type as input.
 */
package app.di2;

import app.api.ContentAreaApi;
import arearepository.EventAreaRepository;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import content.DeviceInfoProvider;
import app.livetv.channel.LiveChannelView;

public abstract class EventAreaRepositoryProvider implements dagger.internal.Factory {
    public static EventAreaRepository provide(ContentDataModule contentDataModule, ContentAreaApi contentAreaApi, LiveChannelView liveChannelView, AssetsDb assetsDb, DeviceInfoProvider deviceInfoProvider) {
        return (EventAreaRepository) dagger.internal.Preconditions.checkNotNullFromProvides(contentDataModule.provideEventAreaRepository(contentAreaApi, liveChannelView, assetsDb, deviceInfoProvider));
    }
}
